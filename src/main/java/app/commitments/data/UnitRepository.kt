package app.commitments.data

import app.api.Result
import nexusdata.NexusAccountRepository

/** The commitment screen's use case: accepting the learning unit's commitments. */
class UnitRepository(private val repository: NexusAccountRepository) {

    suspend operator fun invoke(commitmentId: Int): Result<Unit> = repository.acceptCommitment(commitmentId)
}
