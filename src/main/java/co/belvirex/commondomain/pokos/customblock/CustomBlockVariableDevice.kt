/*
 * Holds an optional device id, locale and window height, each defaulting to null.
 */
package co.belvirex.commondomain.pokos.customblock

data class CustomBlockVariableDevice(
    val id: String? = null,
    val locale: String? = null,
    val windowHeight: Int? = null
) {
    companion object {
        const val DEVICE_KEY = "device"
    }
}
