/*
 * Formats string resources through the application instance, so it works only after onCreate has
 * set that instance.
 */
package co.belvirex.app.utils.repositories.resourcerepository

import co.belvirex.app.BelvirexBaseApplication

object ResourceRepository : ResourceRepositoryInterface {
    override fun getString(resId: Int, vararg args: Any): String =
        BelvirexBaseApplication.instance.getString(resId, *args)
}
