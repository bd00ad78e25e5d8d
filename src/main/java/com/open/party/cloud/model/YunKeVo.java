/*
 * Declares an empty class with no fields, accessors or behaviour.
 */
package com.open.party.cloud.model;

public class YunKeVo {

}
