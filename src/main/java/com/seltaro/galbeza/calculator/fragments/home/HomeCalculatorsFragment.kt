/*
 * Hosts the home calculators screen as a Hilt fragment whose Compose content is
 * HomeCalculatorsGraph, drawn from the state passed to Content. The DisplayMode comes from
 * navigation arguments. Every callback from the graph is wired here. A calculator tap is first
 * reported to the presenter and then opens that calculator's destination without an id. A
 * saved-calculation tap opens the same destinations with the calculation's id. Rename, delete,
 * clear-all and the dialog show and dismiss actions all go to the presenter, while back is
 * forwarded to the host activity.
 */
package com.seltaro.galbeza.calculator.fragments.home

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeCalculatorsFragment :
    Hilt_HomeCalculatorsFragment<HomeCalculatorsState, HomeCalculatorsPresenter>(),
    HomeCalculatorsView {
    /**
     * The navArgs delegate parses HomeCalculatorsFragmentArgs lazily from the fragment's arguments
     * bundle on first access. Reading it while the fragment has no arguments bundle throws.
     */
    val navArgs: HomeCalculatorsFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on every access. When the bundle lacks a displayMode key,
     * fromBundle yields DisplayMode.Calculators.
     */
    override val displayMode: DisplayMode
        get() = navArgs.displayMode

    /**
     * Sends each user action from the graph either to navigation or to the presenter; only
     * onBackClick is handled by the fragment itself.
     */
    @Composable
    override fun Content(state: HomeCalculatorsState) {
        // Calculator taps map the type string to a destination with no id. An unmatched string is
        // still tracked by the presenter but navigates nowhere, because the when has no else
        // branch. For example, tapping "Floor" calls trackCalculatorClick("Floor") and then
        // navigates with homeToParquet(). The tracking call always runs before navigation.
        HomeCalculatorsGraph(
            state = state,
            onCalculatorClicked = { typeCalculator ->
                presenter.trackCalculatorClick(typeCalculator)
                when (typeCalculator) {
                    "Heater" -> findNavController().navigateToDirection(
                        HomeDirections.homeToHeater()
                    )

                    "Mortar" -> findNavController().navigateToDirection(
                        HomeDirections.homeToMortar()
                    )

                    "Wallpaper" -> findNavController().navigateToDirection(
                        HomeDirections.homeToWallpaper()
                    )

                    "Concrete" -> findNavController().navigateToDirection(
                        HomeDirections.homeToConcrete()
                    )

                    "Floor" -> findNavController().navigateToDirection(
                        HomeDirections.homeToParquet()
                    )

                    "Paint" -> findNavController().navigateToDirection(
                        HomeDirections.homeToPaint()
                    )

                    "Tiles" -> findNavController().navigateToDirection(
                        HomeDirections.homeToTile()
                    )

                    "Terrace" -> findNavController().navigateToDirection(
                        HomeDirections.homeToTerrace()
                    )

                    "Airflow" -> findNavController().navigateToDirection(
                        HomeDirections.homeToAerator()
                    )

                    "Wirefence" -> findNavController().navigateToDirection(
                        HomeDirections.homeToWiremesh()
                    )

                    "Waterpump" -> findNavController().navigateToDirection(
                        HomeDirections.homeToPump()
                    )
                }
            },
            onCalculationClicked = { calculator ->
                calculator.id?.let { id ->
                    calculator.typeCalculator?.let {
                        // Saved calculations use the same type strings as the calculator list, but
                        // they pass the calculation's id, converted with toLong(), to the
                        // destination. Nothing happens if id or typeCalculator is null, or if the
                        // type matches no branch. For example, a calculator with id 7 and type
                        // "Paint" navigates with homeToPaint(7L).
                        when (it) {
                            "Heater" -> findNavController().navigateToDirection(
                                HomeDirections.homeToHeater(id.toLong())
                            )

                            "Mortar" -> findNavController().navigateToDirection(
                                HomeDirections.homeToMortar(id.toLong())
                            )

                            "Wallpaper" -> findNavController().navigateToDirection(
                                HomeDirections.homeToWallpaper(id.toLong())
                            )

                            "Concrete" -> findNavController().navigateToDirection(
                                HomeDirections.homeToConcrete(id.toLong())
                            )

                            "Floor" -> findNavController().navigateToDirection(
                                HomeDirections.homeToParquet(id.toLong())
                            )

                            "Paint" -> findNavController().navigateToDirection(
                                HomeDirections.homeToPaint(id.toLong())
                            )

                            "Tiles" -> findNavController().navigateToDirection(
                                HomeDirections.homeToTile(id.toLong())
                            )

                            "Terrace" -> findNavController().navigateToDirection(
                                HomeDirections.homeToTerrace(id.toLong())
                            )

                            "Airflow" -> findNavController().navigateToDirection(
                                HomeDirections.homeToAerator(id.toLong())
                            )

                            "Wirefence" -> findNavController().navigateToDirection(
                                HomeDirections.homeToWiremesh(id.toLong())
                            )

                            "Waterpump" -> findNavController().navigateToDirection(
                                HomeDirections.homeToPump(id.toLong())
                            )
                        }
                    }
                }
            },
            onClearCalculations = { presenter.clearAll() },
            onBackClick = { activity?.onBackPressed() },
            renameItem = { calculator, newName ->
                presenter.renameCalculator(calculator, newName)
            },
            showRenameItemDialog = { presenter.showRenameItemDialog(it) },
            dismissRenameItemDialog = { presenter.dismissRenameItemDialog() },
            showDeleteItemDialog = { presenter.showDeleteItemDialog(it) },
            deleteItem = { presenter.deleteCalculator(it) },
            dismissDeleteItemDialog = { presenter.dismissDeleteItemDialog() },
        )
    }
}
