package app.zaldarix.deposits

import androidx.recyclerview.widget.RecyclerView

/**
 * The deposits history adapter under the name app.ui.upcoming.ClickDispatcher (case 15) uses;
 * ZaldarixDepositsHistoryAdapter is the one that extends it, handing in its retry action.
 */
abstract class DepositsHistoryAdapter(@JvmField val retryListener: RetryListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
