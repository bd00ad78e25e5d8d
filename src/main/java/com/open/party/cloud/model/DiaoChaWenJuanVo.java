/*
 * Declares an empty public class with no fields or methods.
 */
package com.open.party.cloud.model;

public class DiaoChaWenJuanVo {
}
