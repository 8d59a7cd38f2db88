/*
 * Supplies a sticky-header list with the reminders held by the CalendarManager singleton, which is
 * read anew on every call. Each row comes from a renderer in renderers, chosen per item by its
 * generic type. The header for a row is bound by the first renderer with that item's instance day.
 */
package app.agenda

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import java.lang.reflect.ParameterizedType
import app.calendar.CalendarManager
import app.calendar.event.CalendarEvent
import app.calendar.view.CalendarAdapterBase
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class EventAdapter : BaseAdapter(), StickyListHeadersAdapter {
    /**
     * Must hold at least one renderer before the list is shown, because the fallback in getView
     * and all of getHeaderView read element 0.
     */
    val renderers  = ArrayList<CalendarAdapterBase<CalendarEvent>>()
    override fun getItem(position: Int): CalendarEvent {
        return CalendarManager.instance!!.reminders[position]
    }

    override fun getCount(): Int {
        return CalendarManager.instance!!.reminders.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        // First renderer whose generic type accepts the item, otherwise the first renderer
        val renderer = renderers.firstOrNull {
            ((it::class.java.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0) as? Class<*>)
                ?.isAssignableFrom(item::class.java) == true
        } ?: renderers[0]
        // The layout is picked by the item's all-day flag and inflated anew on each call.
        val r = LayoutInflater.from(parent.context).inflate(renderer.getLayoutForDay(CalendarManager.instance!!.reminders[position].isAllDay), parent, false)
        renderer.bindItem(r, item, position)
        return r
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        val renderer = renderers[0]
        val r = convertView ?: LayoutInflater.from(parent.context).inflate(renderer.itemCount, parent, false)
        // With no reminders, the header is inflated but left unbound.
        if(CalendarManager.instance!!.reminders.isNotEmpty())
            renderer.bindDay(r, getItem(position).instanceDay)
        return r
    }

    /**
     * Reminders on the same instance day get the same id, so they sit under one header; an empty
     * list maps to 0.
     */
    override fun getHeaderId(position: Int): Long
            = if(CalendarManager.instance!!.reminders.isEmpty()) 0 else CalendarManager.instance!!.reminders[position].instanceDay.timeInMillis
}
