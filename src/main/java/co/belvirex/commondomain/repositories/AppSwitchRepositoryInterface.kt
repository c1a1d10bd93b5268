/*
 * Source of the current app id, which AppSwitchRepository reads from the settings.
 */
package co.belvirex.commondomain.repositories

interface AppSwitchRepositoryInterface {
    fun getCurrentAppId(): String
}
