/*
 * Lists the numeric error codes an authentication response can carry, one enum constant per code.
 * Each constant's Gson serialized name is the same number written as a string, and Gson uses that
 * name to turn the error value in a response into a constant. The code property keeps the number
 * for Kotlin code in this module. The list is not contiguous: a number missing from it has no
 * constant.
 */
package com.syvetro.fx.api.login.errors

import com.google.gson.annotations.SerializedName

/**
 * The code is internal, so only this module reads it. It must stay equal to its constant's
 * SerializedName, because nothing checks that the two agree.
 */
enum class AuthenticationErrorCode(internal val code: Int) {

    /**
     * Gson's enum adapter reads the JSON value as a string, so both 0 and "0" become
     * UNKNOWN_ERROR. A value that matches no name yields null rather than UNKNOWN_ERROR, so
     * callers must handle a missing constant themselves.
     */
    @SerializedName("0") UNKNOWN_ERROR(0),
    @SerializedName("2") ERROR_SENDING_EMAIL(2),
    @SerializedName("3") MISSING_PARAMETER(3),
    @SerializedName("4") INVALID_VALUE(4),
    @SerializedName("6") INVALID_EMAIL(6),
    @SerializedName("7") LOGIN_ERROR(7),
    @SerializedName("9") PASSWORD_IN_DICTIONNARY(9),
    @SerializedName("10") EXISTING_ACCOUNT_ERROR(10),
    @SerializedName("11") INVALID_PASSWORD(11),
    @SerializedName("12") BANNED_USER_WITH_EXPLANATION(12),
    @SerializedName("13") BANNED_USER(13),
    @SerializedName("14") EMAIL_NOT_CONFIRMED(14),
    @SerializedName("15") INVALID_EMAIL_INVALID_DOMAIN(15),
    @SerializedName("16") ACCOUNT_ALREADY_CONFIRMED(16),
    @SerializedName("17") EMAIL_CONFIRMATION_FAILED_USING_OLD_EMAIL(17),
    @SerializedName("18") CHANGING_FOR_SAME_EMAIL_ERROR(18),
    @SerializedName("19") ACCOUNT_NOT_FOUND(19),
    @SerializedName("20") INVALID_LINK_FOR_EMAIL_CONFIRMATION(20),
    @SerializedName("21") MALFORMED_DATA(21),
    @SerializedName("22") EXTERNAL_SERVICE_ERROR(22),
    @SerializedName("23") NEW_PASSWORD_MUST_DIFFER(23),
    @SerializedName("24") ACCOUNT_UPDATE_FAILED(24),
    @SerializedName("25") ACCOUNT_UPDATE_FAILED_CONTACT_SUPPORT(25),
    @SerializedName("26") UNABLE_TO_DELETE_TOU_TV_ACCOUNT(26),
    @SerializedName("27") FORBIDDEN_CHARACTERS(27),
    @SerializedName("28") SOCIAL_ACCOUNT_ALREADY_EXIST(28),
    @SerializedName("32") SYSTEM_IN_MAINTENANCE(32),

    /**
     * Codes from 903 upward form a second, sparse range with gaps between groups, for example 906
     * followed by 925.
     */
    @SerializedName("903") TOKEN_INVALID(903),
    @SerializedName("904") TOKEN_EXPIRED(904),

    @SerializedName("905") LOGIN_RADIUS_TOKEN_INVALID(905),
    @SerializedName("906") LOGIN_RADIUS_TOKEN_EXPIRED(906),

    @SerializedName("925") INVALID_START_DATE(925),
    @SerializedName("926") INVALID_END_DATE(926),

    @SerializedName("937") INVLID_USER_ID(937),
    @SerializedName("938") USER_DOES_NOT_EXIST(938),
    @SerializedName("942") SITE_NOT_FOUND(942),
    @SerializedName("949") SITE_NAME_REQUIRED(949),
    @SerializedName("966") USER_ID_OR_PASSWORD_INVALID(966),
    @SerializedName("967") CURRENT_PASSWORD_INVALID(967),
    @SerializedName("968") INVALID_DATE_OF_BIRTH(968),
    @SerializedName("970") UNVERIFIED_EMAIL(970),
    @SerializedName("973") INVALID_EMAIL_CONFIRMATION_LINK(973),
    @SerializedName("974") TOKEN_OR_LINK_ALREADY_USED(974),
    @SerializedName("975") LINK_EXPIRED(975),
    @SerializedName("979") LINK_INVALID(979),
    @SerializedName("986") ACCOUNT_ALREADY_LINKED(986),
    /**
     * Distinct numbers can carry similar names, as with 28 and 988 here or 974 and 1063 above.
     * Each number keeps its own constant, and they never compare equal.
     */
    @SerializedName("988") SOCIAL_ACCOUNT_ALREADY_EXIST2(988),
    @SerializedName("991") ACCOUNT_BLOCKED(991),
    @SerializedName("1015") INVALID_NEW_PASSWORD(1015),
    @SerializedName("1017") USERNAME_ALREADY_USED(1017),
    @SerializedName("1018") INVALID_EXISTING_USERNAME(1018),
    @SerializedName("1022") USERNAME_NOT_FOUND(1022),
    @SerializedName("1023") EMAIL_NOT_FOUND(1023),
    @SerializedName("1024") INVALID_USERNAME(1024),
    @SerializedName("1025") EMAIL_ALREADY_VERIFIED(1025),
    @SerializedName("1032") EMAIL_REQUIRED(1032),
    @SerializedName("1037") ACCOUNT_ID_REQUIRED(1037),
    @SerializedName("1044") ACCOUNT_ID_ALREADY_SAVED(1044),
    @SerializedName("1046") EMAIL_ALREADY_SAVED(1046),
    @SerializedName("1063") LINK_OR_TOKEN_ALREADY_USED(1063),
    @SerializedName("1075") USERNAME_REQUIRED(1075),
    @SerializedName("1089") PASSWORD_REQUIRED(1089),
    @SerializedName("1114") NO_RECORD_FOUND(1114),
    @SerializedName("1122") EMAIL_LIMIT_REACHED(1122),
    @SerializedName("1123") SMS_LIMIT_REACHED(1123),
    @SerializedName("1132") LOCKED_ACCOUNT(1132),
    @SerializedName("1177") UNABLE_TO_ADD_EMAIL(1177)
}
