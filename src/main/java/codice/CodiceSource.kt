package codice

import app.commitments.data.CommitmentsRemoteSource

/** The catalogue's data source as the app component names it; its calls are CommitmentsRemoteSource's. */
interface CodiceSource : CommitmentsRemoteSource
