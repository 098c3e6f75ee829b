package ir.dorravo

import ir.dorravo.api.ApiServiceHolder
import ir.dorravo.core.MetrixLifecycle
import ir.dorravo.di.device.ApplicationInfoHelper
import ir.dorravo.di.device.SharedPreferenceStore
import ir.dorravo.di.module.PostOfficeComponents
import ir.dorravo.sessionflow.ActivityTracker

/**
 * Built by the component graph; nothing in the SDK reads from it.
 */
internal class AddressRepository(
    metrixLifecycle: MetrixLifecycle,
    networkCourier: ApiServiceHolder,
    components: PostOfficeComponents,
    applicationInfoHelper: ApplicationInfoHelper,
    activityTracker: ActivityTracker,
    metrixStorage: SharedPreferenceStore,
)
