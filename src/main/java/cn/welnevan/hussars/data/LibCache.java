/*
 * Declares an empty class with no fields or methods.
 */
package cn.welnevan.hussars.data;

public class LibCache {
}
