/*
 * String resource lookup with format arguments, kept behind an interface.
 */
package co.belvirex.app.utils.repositories.resourcerepository

interface ResourceRepositoryInterface {
    fun getString(resId: Int, vararg args: Any): String
}
