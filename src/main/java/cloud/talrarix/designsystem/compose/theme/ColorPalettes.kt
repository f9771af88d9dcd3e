package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each function builds a new palette on every call. Values are passed positionally, so their order
 * sets which shade each one becomes.
 */
object ColorPalettes {

    fun amberPalette(): ColorPalette = ColorPalette(Color(4294830826L), Color(4294491323L), Color(4294151564L), Color(4293877596L), Color(4293537837L), Color(4291170578L), Color(4287365123L), Color(4283629568L), Color(4281139200L))

    fun bluePalette(): ColorPalette = ColorPalette(Color(4292538359L), Color(4289190381L), Color(4285776866L), Color(4282363095L), Color(4278949580L), Color(4278221748L), Color(4278213777L), Color(4278205020L), Color(4278200897L))

    /**
     * Holds exactly the same nine values as bluePalette. Editing one does not update the other.
     */
    fun coolBluePalette(): ColorPalette = ColorPalette(Color(4292538359L), Color(4289190381L), Color(4285776866L), Color(4282363095L), Color(4278949580L), Color(4278221748L), Color(4278213777L), Color(4278205020L), Color(4278200897L))

    /**
     * Holds exactly the same nine values as greenPalette and tealPalette.
     */
    fun coolGreenPalette(): ColorPalette = ColorPalette(Color(4293653982L), Color(4291158942L), Color(4288598111L), Color(4286103072L), Color(4282820112L), Color(4279797763L), Color(4278216962L), Color(4278407184L), Color(4278335000L))

    fun greenPalette(): ColorPalette = ColorPalette(Color(4293653982L), Color(4291158942L), Color(4288598111L), Color(4286103072L), Color(4282820112L), Color(4279797763L), Color(4278216962L), Color(4278407184L), Color(4278335000L))

    /**
     * Takes eleven values. The first becomes brightest, the last becomes darkest, and the nine in
     * between go to the inherited shades in order.
     */
    fun neutralPalette(): NeutralColorPalette = NeutralColorPalette(Color(4294967295L), Color(4293322470L), Color(4291611852L), Color(4289967027L), Color(4288256409L), Color(4286611584L), Color(4284900966L), Color(4283256141L), Color(4281545523L), Color(4279834905L), Color(4278190080L))

    fun orangePalette(): ColorPalette = ColorPalette(Color(4294832616L), Color(4294496947L), Color(4294226558L), Color(4293890890L), Color(4293554965L), Color(4291187200L), Color(4287378688L), Color(4283636480L), Color(4281732608L))

    fun pinkPalette(): ColorPalette = ColorPalette(Color(4294965474L), Color(4294962095L), Color(4294893693L), Color(4294760012L), Color(4294495260L), Color(4291404315L), Color(4288445208L), Color(4285552147L), Color(4282791181L))

    fun purplePalette(): ColorPalette = ColorPalette(Color(4293913598L), Color(4291277050L), Color(4289033715L), Color(4287118313L), Color(4285530333L), Color(4283958195L), Color(4282516874L), Color(4281206371L), Color(4280026429L))

    fun redPalette(): ColorPalette = ColorPalette(Color(4293849073L), Color(4291810008L), Color(4289968065L), Color(4287599779L), Color(4285165697L), Color(4282994528L), Color(4281613132L), Color(4280559928L), Color(4279704358L))

    /**
     * Holds exactly the same nine values as orangePalette. Editing one does not update the other.
     */
    fun slatePalette(): ColorPalette = ColorPalette(Color(4294832616L), Color(4294496947L), Color(4294226558L), Color(4293890890L), Color(4293554965L), Color(4291187200L), Color(4287378688L), Color(4283636480L), Color(4281732608L))

    /**
     * Holds exactly the same nine values as greenPalette and coolGreenPalette.
     */
    fun tealPalette(): ColorPalette = ColorPalette(Color(4293653982L), Color(4291158942L), Color(4288598111L), Color(4286103072L), Color(4282820112L), Color(4279797763L), Color(4278216962L), Color(4278407184L), Color(4278335000L))

    /**
     * Holds exactly the same nine values as amberPalette. Editing one does not update the other.
     */
    fun warmPalette(): ColorPalette = ColorPalette(Color(4294830826L), Color(4294491323L), Color(4294151564L), Color(4293877596L), Color(4293537837L), Color(4291170578L), Color(4287365123L), Color(4283629568L), Color(4281139200L))

    /**
     * The same palettes read as properties; each read builds a new palette, like the functions.
     */
    val amberPalette: ColorPalette get() = amberPalette()
    val greenPalette: ColorPalette get() = greenPalette()
    val neutralPalette: NeutralColorPalette get() = neutralPalette()
    val neutral: NeutralColorPalette get() = neutralPalette()
    val redPalette: ColorPalette get() = redPalette()
    val tealPalette: ColorPalette get() = tealPalette()
    val warmPalette: ColorPalette get() = warmPalette()
    val yellowPalette: ColorPalette get() = yellowPalette()

    /**
     * The brand palette (green) and the accent palette (red, for discounts) by role.
     */
    val palette: ColorPalette get() = greenPalette()
    val primary: ColorPalette get() = greenPalette()
    val warm: ColorPalette get() = warmPalette()
    val brandPalette: ColorPalette get() = greenPalette()
    val accentPalette: ColorPalette get() = warmPalette()

    /**
     * Palettes of the alert states: information blue, success green, warning orange, error red.
     */
    val info: ColorPalette get() = bluePalette()
    val success: ColorPalette get() = tealPalette()
    val warning: ColorPalette get() = slatePalette()
    val error: ColorPalette get() = warmPalette()

    /**
     * Yellow is the pink palette under another name: its shades are the yellow ones.
     */
    fun yellowPalette(): ColorPalette = pinkPalette()

    /**
     * The brand palette under its role name.
     */
    fun primaryPalette(): ColorPalette = greenPalette()

    /**
     * More role names the screens read: accent is the accent palette (red), colors and green the
     * brand palette, text, content, borders and cmaColors the neutral palette; secondary and
     * tertiary are the Primary02 (red) and SecondaryBlue (cool blue) palettes.
     */
    val accent: ColorPalette get() = warmPalette()
    val colors: ColorPalette get() = greenPalette()
    val green: ColorPalette get() = greenPalette()
    val text: NeutralColorPalette get() = neutralPalette()
    val content: NeutralColorPalette get() = neutralPalette()
    val primaryPalette: ColorPalette get() = greenPalette()
    val borders: NeutralColorPalette get() = neutralPalette()
    val cmaColors: NeutralColorPalette get() = neutralPalette()
    fun secondaryPalette(): ColorPalette = redPalette()
    fun tertiaryPalette(): ColorPalette = coolBluePalette()

    /**
     * The palettes by colour name, as the wishlist's availability dots and box read them.
     */
    val blue: ColorPalette get() = bluePalette()
    val slate: ColorPalette get() = slatePalette()
    val red: ColorPalette get() = redPalette()
}
