/*
 * Declares a type with no fields or methods; instances carry no data.
 */
package com.open.party.cloud.model;

public class QueryFileEntity {
}
