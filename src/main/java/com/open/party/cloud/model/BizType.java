/*
 * Declares four public static final String constants, each holding text identical to its own name.
 */
package com.open.party.cloud.model;

public class BizType {
    public final static String FREE_PHOTO_IMG = "FREE_PHOTO_IMG";
    public final static String FREE_PHOTO_DEAL_WITH_IMG = "FREE_PHOTO_DEAL_WITH_IMG";
    public final static String PARTY_LIFE_IMG_ADD = "PARTY_LIFE_IMG_ADD";
    public final static String USER_AVATAR_TYPE = "USER_AVATAR_TYPE";
}
