package co.belvirex.multiplatform.utils

/**
 * Log tag of the multiplatform services.
 */
const val TAG = "BelvirexMultiplatform"
