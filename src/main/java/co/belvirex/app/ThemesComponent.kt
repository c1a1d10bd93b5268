/*
 * Holds the ThemeV2Colors that BelvirexBaseApplication builds lazily from the settings' theme
 * object.
 */
package co.belvirex.app

import co.belvirex.commonui.extensions.themes.ThemeV2Colors

class ThemesComponent(val themeV2Colors: ThemeV2Colors)
