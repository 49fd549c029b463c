/*
 * Runs updateLocation for a state in one Room transaction; the cast throws unless the repository's
 * DAO is a LocationDaoImpl.
 */
package app.coordinates

import androidx.room.withTransaction
import app.database.LocationDaoImpl
import app.model.LocationState

internal suspend fun updateCoordinates(viewModel: UserViewModel, state: LocationState) {
    val dao = viewModel.repository.dao as LocationDaoImpl
    dao.db.withTransaction {
        updateLocation(dao, state)
    }
}
