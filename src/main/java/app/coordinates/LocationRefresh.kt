/*
 * Reloads stored locations inside one Room transaction, using the repository's DAO cast to
 * LocationDaoImpl.
 */
package app.coordinates

import androidx.room.withTransaction
import app.database.LocationDaoImpl

internal suspend fun refreshLocation(viewModel: UserViewModel) {
    val location = viewModel.repository.dao as LocationDaoImpl
    location.db.withTransaction {
        reloadLocations(location)
    }
}
