package geolocation

import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.seltaro.galbeza.tech.navigation.productonmap.model.ItemPosition
import com.seltaro.galbeza.tech.navigation.productonmap.model.toCoordinates

/**
 * Puts the products' positions on the store's maps: each floor's map gets the coordinates of the
 * positions on that floor (a position with no floor is put on every floor). No map, no result.
 */
object GeolocationInfoMapper {

    fun map(productPositions: List<ItemPosition>, geolocationInfo: GeolocationInfo?): GeolocationInfo? {
        geolocationInfo?.geolocations?.forEach { floorMap ->
            floorMap.coordinates = productPositions.map { item ->
                ItemPosition(item.id, item.positions?.filter { it.floor == null || it.floor == floorMap.floor })
            }.toCoordinates()
        }
        return geolocationInfo
    }
}
