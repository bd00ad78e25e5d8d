/*
 * Empty model class with no fields or methods; it carries no data.
 */
package cn.melvono.x.model;

public class VersionEntity {
}
