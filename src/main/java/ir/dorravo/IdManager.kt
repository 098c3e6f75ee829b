package ir.dorravo

import ir.dorravo.di.device.ApplicationMetaData

internal class IdManager(
    private val applicationMetaData: ApplicationMetaData,
    appAttributes: AppAttributes,
    private val authentication: Authentication,
) {
    /**
     * Takes the app id from the manifest meta-data; without it the stored id stays.
     */
    fun readAppId() {
        applicationMetaData.getMetaDataString(Metrix.APP_ID_KEY, null)?.let { authentication.appId = it }
    }
}
