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
     * Read lazily from the fragment arguments on first access, so use it only once arguments are
     * set.
     */
    val navArgs: HomeCalculatorsFragmentArgs by navArgs()

    /**
     * Falls back to Calculators when the caller passes no displayMode argument.
     */
    override val displayMode: DisplayMode
        get() = navArgs.displayMode

    /**
     * Sends each user action from the graph either to navigation or to the presenter; only
     * onShowLoader is handled by the fragment itself.
     */
    @Composable
    override fun Content(state: HomeCalculatorsState) {
        // The click is tracked before the type is matched, so an unknown type is still tracked but
        // navigates nowhere. Matching is exact and case-sensitive, and some labels differ from
        // their destination: "Airflow" goes to the aerator, "Wirefence" to the wiremesh and
        // "Waterpump" to the pump screen. Keep this list in step with the backup handler below.
        HomeCalculatorsGraph(
            state = state,
            onNavigateToCalculator = { typeCalculator ->
                presenter.trackCalculatorClick(typeCalculator)
                when (typeCalculator) {
                    "Heater" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToHeater()
                    )

                    "Mortar" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToMortar()
                    )

                    "Wallpaper" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToWallpaper()
                    )

                    "Concrete" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToConcrete()
                    )

                    "Floor" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToFloor()
                    )

                    "Paint" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToPaint()
                    )

                    "Tiles" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToTiles()
                    )

                    "Terrace" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToTerrace()
                    )

                    "Airflow" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToAerator()
                    )

                    "Wirefence" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToWiremesh()
                    )

                    "Waterpump" -> navigateToDirection(
                        findNavController(),
                        HomeDirections.homeToPump()
                    )
                }
            },
            onBackupClick = { calculator ->
                calculator.id?.let { id ->
                    calculator.typeCalculator?.let {
                        // Opening a backup needs both id and typeCalculator, and a null in either
                        // makes the click do nothing. The id is passed as a Long, so the
                        // destination opens with that id. Types missing from this list are
                        // ignored, and labels map to destinations the same way as for new
                        // calculations.
                        when (it) {
                            "Heater" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToHeater(id.toLong())
                            )

                            "Mortar" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToMortar(id.toLong())
                            )

                            "Wallpaper" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToWallpaper(id.toLong())
                            )

                            "Concrete" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToConcrete(id.toLong())
                            )

                            "Floor" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToFloor(id.toLong())
                            )

                            "Paint" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToPaint(id.toLong())
                            )

                            "Tiles" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToTiles(id.toLong())
                            )

                            "Terrace" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToTerrace(id.toLong())
                            )

                            "Airflow" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToAerator(id.toLong())
                            )

                            "Wirefence" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToWiremesh(id.toLong())
                            )

                            "Waterpump" -> navigateToDirection(
                                findNavController(),
                                HomeDirections.homeToPump(id.toLong())
                            )
                        }
                    }
                }
            },
            onDeleteAll = { presenter.clearAll() },
            onShowLoader = { showLoader() },
            onRenameCalculator = { calculator, newName ->
                presenter.renameCalculator(calculator, newName)
            },
            onShowRenameDialog = { presenter.showRenameDialog(it) },
            onDismissRenameDialog = { presenter.dismissRenameDialog() },
            onShowDeleteDialog = { presenter.showDeleteDialog(it) },
            onDeleteCalculator = { presenter.deleteCalculator(it) },
            onDismissDeleteDialog = { presenter.dismissDeleteDialog() },
        )
    }
}
