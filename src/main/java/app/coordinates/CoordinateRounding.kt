/*
 * Rounds a location's latitude, longitude and altitude to three decimals, then saves it through
 * the location DAO inside one Room transaction.
 */
package app.coordinates

import androidx.room.withTransaction
import app.database.LocationDaoImpl
import app.model.LocationState
import java.util.Locale

internal suspend fun roundCoordinates(state: LocationState, viewModel: UserViewModel) {
    // Locale.US keeps a dot as the decimal separator, so 12.34567 formats as "12.346" and parses
    // back as 12.346.
    state.latitude = String.format(Locale.US, "%.3f", state.latitude).replace(",", "").toDouble()
    state.longitude = String.format(Locale.US, "%.3f", state.longitude).replace(",", "").toDouble()
    state.altitude = String.format(Locale.US, "%.3f", state.altitude).replace(",", "").toDouble()
    val location = viewModel.repository.dao as LocationDaoImpl
    location.db.withTransaction {
        saveLocation(location, state)
    }
}
