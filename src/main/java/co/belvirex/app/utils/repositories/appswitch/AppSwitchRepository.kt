/*
 * Gives the current app id straight from the appId field of the loaded settings, so Settings.load
 * must have run first.
 */
package co.belvirex.app.utils.repositories.appswitch

import co.belvirex.app.models.settings.Settings
import co.belvirex.commondomain.repositories.AppSwitchRepositoryInterface

class AppSwitchRepository : AppSwitchRepositoryInterface {
    override fun getCurrentAppId(): String = Settings.json.get("appId").asString
}
