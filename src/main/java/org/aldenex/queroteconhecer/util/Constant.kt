/*
 * Compile-time constants live in a companion object, so they are read as Constant.NAME without
 * creating an instance, and nothing here holds state. The string values are keys and names grouped
 * under comments for preferences, extras, transitions, user properties and URLs. The integer
 * values encode redirect targets, message states, like states and actions, education levels and
 * role ids. Code that writes a value under one of these keys and code that reads it back only
 * agree while both use the same constant, so changing a value can orphan anything already stored
 * under the old one.
 */
package org.aldenex.queroteconhecer.util

class Constant {

    companion object {

        // Reserved And Shared Preferences Keys
        const val SELECTED_MAP_COUNTRY = "selectedCountry"
        const val SELECTED_MAP_STATE = "selectedState"

        // Redirect Keys
        const val REDIRECT_HOME = 0
        const val REDIRECT_LOGIN = 1
        const val REDIRECT_SIGNATURE = 2
        const val REDIRECT_APPROVAL = 3
        const val REDIRECT_REASON_FOR_REFUSAL = 4
        const val REDIRECT_STORE = 5
        const val REDIRECT_ACCOUNT_PAUSED = 6

        // Shared Element Transition Names Keys
        const val TRANSITION_VIEW_NAME_HEADER_IMAGE = "detail:header:image"

        //Options
        const val EXTRA_CITY = "city"
        const val EXTRA_POSITION = "position"

        const val EXTRA_DATE = "date"
        const val EXTRA_PRETENDER = "pretender"

        const val EXTRA_GALLERY = "gallery"

        // General Keys
        const val TAG = "QTC"

        const val EXTRA_EDUCATION = "education"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_INTEREST = "interest"
        const val EXTRA_RULES = "rules"
        const val EXTRA_TERMS = "terms"
        const val EXTRA_HELP = "help"
        const val EXTRA_PRIVACY = "privacy"
        const val EXTRA_SECURITY = "security"
        const val EXTRA_PUSH_NOTIFICATION = "push"
        const val EXTRA_EMAIL_NOTIFICATION = "email"

        const val EXTRA_EDUCATION_FETCHED = "educationFetched"
        const val EXTRA_LANGUAGES = "languages"
        const val EXTRA_LANGUAGES_FETCHED = "languagesFetched"

        const val EXTRA_PAGE = "page"
        const val EXTRA_AUTHENTICATION = "authentication"

        const val EXTRA_USER = "user"
        /**
         * This is a separate key from EXTRA_PRETENDER, so two pretender values can sit in one
         * bundle without overwriting each other.
         */
        const val EXTRA_PRETENDER_2 = "pretender2"

        const val EXTRA_COUNTRY = "country"
        const val EXTRA_COUNTRY_STATE = "countrystate"
        const val EXTRA_REGION = "region"
        const val EXTRA_ISO_CODE = "isoCode"

        const val EXTRA_INVITATION_CODE = "invitationCode"

        const val EXTRA_IS_MATCH = "isMatch"

        const val EXTRA_MATCHED = "matched"

        // Extras Keys
        const val EXTRA_SHOWCASE = "store_activity_showcase"

        const val EXTRA_USER_UPDATED = "user_updated"
        const val EXTRA_REGISTER = "isRegister"
        const val EXTRA_REGISTRATION_FLOW = "isRegistrationFlow"

        const val EXTRA_PHONE = "phone"

        const val EXTRA_SLUG = "slug"

        const val EXTRA_IS_BLOCKED = "isBlocked"
        const val EXTRA_BLOCKED_BY_ME = "blockedByMe"
        const val EXTRA_BLOCK_STATUS = "blockStatus"
        const val EXTRA_LIKES_ME = "likesMe"
        const val EXTRA_REPORT_TEXT = "reportText"
        const val EXTRA_REPORT_COMMENTS = "reportComments"
        const val EXTRA_REFUSAL_STATUS_CODE = "refusalStatus"
        const val EXTRA_WAITING_APPROVAL = "waitingApproval"

        // Media Types
        const val TYPE_MEDIA_IMAGE = "image/*"

        // User Keys
        const val GENRE_MALE = "M"
        const val GENRE_FEMALE = "F"

        // Api Emails Keys
        const val ADMIN_EMAIL = "contact@mail.example"

        // Country Codes
        const val BRAZIL_CODE = "BR"

        // Instagram Keys
        const val INSTAGRAM_REQUEST_ACCESS_TOKEN_URL: String =
            "https://api.instagram.com/oauth/authorize/" +
                    "?client_id=YOUR_INSTAGRAM_CLIENT_ID" +
                    "&redirect_uri=https://www.instagram.com" +
                    "&response_type=token"
        const val INSTAGRAM_REDIRECT_URL = "https://www.instagram.com"
        const val INSTAGRAM_ACCESS_TOKEN = "access_token"

        // Urls Keys

        const val TERMS_URL = "https://www.app.example/terms.html"

        // Crashlytics Keys
        const val CRASHLYTICS_EMAIL_USER_PROPERTY = "email"
        const val CRASHLYTICS_PHONE_USER_PROPERTY = "phone"

        // Message States
        const val MESSAGE_SENT = 0
        const val MESSAGE_SENDING = 1
        const val MESSAGE_READ = 2
        const val MESSAGE_NOT_SENT = -1

        // Education Levels Keys
        const val BASIC_EDUCATION_INCOMPLETE_ID = 10
        const val BASIC_EDUCATION_COMPLETE_ID = 11
        const val HIGH_SCHOOL_EDUCATION_INCOMPLETE_ID = 20
        const val HIGH_SCHOOL_EDUCATION_COMPLETE_ID = 21
        const val HIGHER_EDUCATION_INCOMPLETE_ID = 30
        const val HIGHER_EDUCATION_COMPLETE_ID = 31

        // Roles Ids Keys
        const val FUNCTION_PASTOR = 10
        const val FUNCTION_WORKER = 20
        const val FUNCTION_ALTAR_APPLICANT = 50
        const val FUNCTION_MEMBER = 60
        const val FUNCTION_ANY = 0

        // Roles Names Keys
        const val PRETENDER_PREMIUM_TAG = "ROLE_PREMIUM_CUSTOMER"

        // Discover Indexes Keys
        const val DISCOVERY_COORDINATES = 1
        const val DISCOVERY_ADDRESS = 2

        // Emoji Types
        const val EMOJI = 3

        // Pretender Like States
        const val PRETENDER_STATE_DISLIKE = 0
        const val PRETENDER_STATE_LIKE = 1
        const val PRETENDER_STATE_SUPER_LIKE = 2
        const val PRETENDER_STATE_NONE = -1

        // Feed Tabs
        const val WHO_LIKE_ME = 1
        const val SUPER_LIKE = 2

        // Pretender Like Actions Keys
        const val PRETENDER_ACTION_DISLIKE = 0
        const val PRETENDER_ACTION_LIKE = 1
        const val PRETENDER_ACTION_SUPER_LIKE = 2
        const val PRETENDER_ACTION_REVERSE = -1
    }
}
