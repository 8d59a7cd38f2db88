/*
 * Turns a left swipe on the fragment's submissions list into a confirmation dialog instead of an
 * immediate deletion. The swiped row's position selects the item from fragment.submissions, a
 * display name is built from its document or external resource, and the dialog's buttons pass the
 * decision to DeleteConfirmListener, which gets the item, or to CancelDeleteListener.
 */
package com.valritro.uanlapp.ui.main.nexus

import android.app.AlertDialog
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import dialogs.CancelDeleteListener
import app.nexus.DeleteConfirmListener
import app.ui.adapters.TrashSwipeCallback

/**
 * Asks the user to confirm before a swiped row from the fragment's deliveries is deleted.
 */
class SwipeDeleteCallback(
    private val fragment: TaskDetailFragment,
    context: Context,
) : TrashSwipeCallback(context) {
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int,
    ) {
        // Only a swipe to the left asks for deletion
        if (direction != 4) return
        // adapterPosition indexes fragment.submissions directly, so the adapter's rows must keep
        // the same order as that list.
        val item = fragment.submissions[viewHolder.adapterPosition]
        val document = item.documento
        val externalResource = item.recursoExterno
        // The document's name wins; an external resource shows its title only when its content is
        // non-empty, else the quoted name is blank, as in "".
        val name = if (document != null) {
            document.nombre
        } else if (externalResource != null) {
            if (!externalResource.content.isNullOrEmpty()) externalResource.title else ""
        } else {
            ""
        }
        val message = "¿Seguro que desea eliminar el elemento \"$name\"?"
        // The fragment's activity is the dialog's context; this method neither deletes nor
        // restores the row itself.
        AlertDialog.Builder(fragment.activity).run {
            setTitle("Eliminar")
            setMessage(message)
            setPositiveButton("Si", DeleteConfirmListener(fragment, item))
            setNegativeButton("Cancelar", CancelDeleteListener(fragment))
            create().show()
        }
    }
}
