package ca.alrebex.app.android

/**
 * Names that identify this app to the system.
 */
object AppIdentity {
    /**
     * The account type of the app's accounts, the same as the login configuration's
     * (res/xml/authenticator.xml declares it too).
     */
    fun appPackageName(): String = "com.syvetro.rad"
}
