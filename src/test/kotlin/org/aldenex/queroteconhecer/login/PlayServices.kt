package org.aldenex.queroteconhecer.login

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.Shadows.shadowOf

/**
 * Puts Google Play services and the Play Store on the Robolectric device, as on a phone: signed with
 * the certificate play-services-basement checks them against (it holds Google's certificates only in
 * its obfuscated classes), at the version the app needs.
 */
fun installPlayServices(context: Context) {
    val googleCertificates = Class.forName("com.google.android.gms.common.zzm")
        .getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
    val certificateBytes = Class.forName("com.google.android.gms.common.zzj")
        .getDeclaredMethod("zzf").apply { isAccessible = true }
    val google = Signature(certificateBytes.invoke(googleCertificates[0]) as ByteArray)
    for (name in listOf("com.google.android.gms", "com.android.vending")) {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            longVersionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
            signatures = arrayOf(google)
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                enabled = true
                flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
    }
}
