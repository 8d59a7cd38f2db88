/*
 * Renders lists of many unrelated models with one RecyclerView adapter, where the layout resource
 * fixed at construction decides how each row is bound. Each adapter instance inflates that single
 * layout for every row. onBindViewHolder then casts the holder and the item to the pair that
 * matches the layout and calls one of ItemViewHolder's bind methods. Five bind methods build a
 * child MultiTypeAdapter with a different layout for a nested list inside the row, so the same
 * class drives the whole tree. The click listener reaches the rows and two of those child adapters
 * by reference, the toggle listener is used only by the notification row, and every row gets the
 * same press-dimming touch listener driven by one animation owned by the adapter.
 */
package app.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Guideline
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.HtmlDetector
import app.ui.loadHtmlText
import app.ui.setViewVisible
import app.ui.toTitleCase
import app.ui.base2.BaseItemViewHolder
import app.ui.binding.SectionMenuItemBinding
import app.ui.binding.StudentEnrollmentCellBinding
import com.shaun.htmlviewsunny.htmlview
import com.valritro.uanlapp.R
import app.remote.content.Event
import library.catalog.CopyItem as Ejemplares
import library.catalog.LibraryCopies as EjemplaresEnBiblioteca
import library.catalog.ItemCode as ItemCodice
import library.catalog.LibraryFine as MultasAdeudo
import library.catalog.Loan as Prestamo
import model.assignment.Assignment as ValueAssignments
import academy.model.ProductContent as Contenido
import academy.model.Submission as Entrega
import academy.model.Student2 as Estudiante
import academy.model.Stage as Etapa
import academy.model.EvidenceItem
import com.valritro.uanlapp.domain.models.nexus.Tarea
import app.ui.models.CustomNotifications
import app.ui.models.MainItem
import app.ui.models.ProfileMenuSection
import app.ui.models.ProfileMenuSectionItem
import academic.Grade
import academic.KardexEntry as Kardex
import academic.ScheduleEntry as Schedule
import academic.SemesterKardex
import academic.StudyPlan
import transit.Route
import transit.RouteByDay
import transit.RouteSchedule
import transit.TicketX
import model2.ResourceItem as RecursoItem
import com.valritro.uanlapp.ui.components.CircleImageView
import com.valritro.uanlapp.utilities.CustomNotificationOrigins
import com.valritro.uanlapp.utilities.NexusHomeworkElementType
import com.valritro.uanlapp.utilities.PeriodTypeKardex
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Keeps one layout id for its whole life and holds the list passed in as given, reading it by
 * index on every bind. Every item in that list must therefore be the model type that the layout's
 * branch in onBindViewHolder expects.
 */
class MultiTypeAdapter (
    private val context: Context,
    private val layoutResId: Int,
    private val items: List<Any>,
    @JvmField val clickListener: OnItemClickListener? = null,
    private val toggleListener: OnItemToggleListener? = null

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One animation object is shared by every row of this adapter. A press on any row changes its
     * duration and fillAfter for all rows, and each press restarts it on the touched view.
     */
    @JvmField val fadeAnimation = AlphaAnimation(1f, 0.5f)
    /**
     * Starts at construction time and is overwritten with the current time on every press, release
     * and cancel handled by applyTouchEffect.
     */
    @JvmField var lastTouchTime: Long = System.currentTimeMillis()
    /**
     * Used only for the press fade; on release the same animation is restarted with a duration of
     * 0.
     */
    @JvmField val animationDuration: Long = 300 // Duración de la animación en milisegundos

    /**
     * The form the Java callers use, with the default-argument flags as Kotlin numbers them: 8
     * leaves out the click listener and 16 the toggle listener.
     */
    constructor(
        context: Context,
        layoutResId: Int,
        items: List<Any>,
        clickListener: OnItemClickListener?,
        toggleListener: OnItemToggleListener?,
        defaults: Int
    ) : this(
        context,
        layoutResId,
        items,
        if (defaults and 8 != 0) null else clickListener,
        if (defaults and 16 != 0) null else toggleListener
    )

    /**
     * Shared by the rows of this adapter and by the child adapters that are given it.
     */
    interface OnItemClickListener {
        // Receives the row's model object exactly as it was bound, typed as Any, so the listener
        // has to check the type itself, for example Grade, Tarea or a Bitmap.
        fun onItemClick(item: Any)
    }

    interface OnItemToggleListener {
        /**
         * Called only from the custom-notification switch, after the item's isActive has already
         * been set to the new state. position is the adapter position captured when that row was
         * bound.
         */
        fun onToggle(item: Any, position: Int)
    }

    /**
     * viewType is ignored, and every row of this adapter inflates the same layoutResId. The view
     * is inflated without being attached, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Dispatch goes by the adapter's layout, not by the item's class, so an item of any other type
     * throws ClassCastException at bind time. A layout with no branch here leaves the inflated
     * view unbound. The holder cast always succeeds, because onCreateViewHolder only creates
     * ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (layoutResId) {
            R.layout.li_item_codice -> (holder as BaseItemViewHolder<Any>).bindSummaryItem(items[position] as ItemCodice, position)
            R.layout.li_available_item -> (holder as BaseItemViewHolder<Any>).bindCardItem(items[position] as Ejemplares, position)
            R.layout.li_loan_item -> (holder as BaseItemViewHolder<Any>).bindListItem(items[position] as Prestamo, position)
            R.layout.li_debt_item -> (holder as BaseItemViewHolder<Any>).bindStatusItem(items[position] as MultasAdeudo, position)
            R.layout.li_available_library_item -> (holder as BaseItemViewHolder<Any>).bindDetailItem(items[position] as EjemplaresEnBiblioteca, position)
            R.layout.li_assignment -> (holder as BaseItemViewHolder<Any>).bindMediaItem(items[position] as ValueAssignments, position)
            R.layout.li_main_item -> (holder as BaseItemViewHolder<Any>).bindFooterItem(items[position]as MainItem, position)
            R.layout.li_profile_menu_section -> (holder as BaseItemViewHolder<Any>).bindTagItem(items[position] as ProfileMenuSection, position)
            R.layout.li_profile_menu_section_item -> (holder as BaseItemViewHolder<Any>).bindLinkItem(items[position] as ProfileMenuSectionItem, position)
            R.layout.li_grades_item -> (holder as BaseItemViewHolder<Any>).bindChipItem(items[position] as Grade, position)
            R.layout.li_kardex_item -> (holder as BaseItemViewHolder<Any>).bindKardexItem(items[position] as Kardex, position)
            R.layout.li_schedule_day_item -> (holder as BaseItemViewHolder<Any>).bindGridItem(items[position] as Schedule, position)
            R.layout.li_kardex_semester_item -> (holder as BaseItemViewHolder<Any>).bindTileItem(items[position] as SemesterKardex, position)
            R.layout.li_study_plan -> (holder as BaseItemViewHolder<Any>).bindSectionItem(items[position] as StudyPlan, position)
            R.layout.li_route -> (holder as BaseItemViewHolder<Any>).bindCommentItem(items[position] as Route, position)
            R.layout.li_route_day -> (holder as BaseItemViewHolder<Any>).bindImageItem(items[position] as RouteByDay, position)
            R.layout.li_route_day_schedule -> (holder as BaseItemViewHolder<Any>).bindVideoItem(items[position] as RouteSchedule, position)
            R.layout.li_ticket_item -> (holder as BaseItemViewHolder<Any>).bindAvatarItem(items[position] as TicketX, position)
            R.layout.li_main_manu_item -> (holder as BaseItemViewHolder<Any>).bindSelectorItem(items[position] as MainItem, position)
            R.layout.li_loans_debts_option_item -> (holder as BaseItemViewHolder<Any>).bindToggleItem(items[position] as ProfileMenuSectionItem, position)
            // Scan pages are raw Bitmaps, so a list for this layout holds the bitmaps themselves
            // rather than model objects.
            R.layout.li_scan_item -> (holder as BaseItemViewHolder<Any>).bindBitmap(items[position] as Bitmap, position)
            R.layout.li_task -> (holder as BaseItemViewHolder<Any>).bindTarea(items[position] as Tarea, position)
            R.layout.li_task_resource_item -> (holder as BaseItemViewHolder<Any>).bindHeaderBlock(items[position] as RecursoItem, position)
            R.layout.li_task_delivery_item -> (holder as BaseItemViewHolder<Any>).bindFormItem(items[position] as Entrega, position)
            // Two layouts share one binder, so both must provide the task_content ids that
            // bindPageItem looks up.
            R.layout.li_task_content_item, R.layout.li_pia_content_item -> (holder as BaseItemViewHolder<Any>).bindPageItem(items[position] as Contenido, position)
            R.layout.li_team_student -> (holder as BaseItemViewHolder<Any>).bindAlertItem(items[position] as Estudiante, position)
            R.layout.li_structure_phase_item -> (holder as BaseItemViewHolder<Any>).bindNoteItem(items[position] as Etapa, position)
            R.layout.li_phase_evidence_item -> (holder as BaseItemViewHolder<Any>).bindBannerItem(items[position] as EvidenceItem, position)
            R.layout.li_event -> (holder as BaseItemViewHolder<Any>).bindDataItem(items[position] as Event, position)
            R.layout.li_custom_notif_item -> (holder as BaseItemViewHolder<Any>).bindHeaderItem(items[position] as CustomNotifications, position)
        }
    }

    /**
     * Looks up its views with findViewById on each bind instead of caching them, so a layout works
     * as long as it has the ids its bind method needs. Every bind installs the touch listener
     * again, which replaces the one left on a recycled view.
     */
    inner class ItemViewHolder(itemView: View) : BaseItemViewHolder<Any>(itemView) {
        override fun bindSummaryItem(item: ItemCodice, position: Int) {
            val itemView = itemView

            val description = itemView.findViewById<TextView>(R.id.description)
            itemView.applyTouchEffect(this@MultiTypeAdapter)

            // Attached on each bind so that the lambda captures this row's item. Without it, a
            // recycled view would report the item it showed before.
            if (clickListener != null) itemView.setOnClickListener { clickListener?.onItemClick(item) }
            description.text = item.description
        }

        /**
         * Shows the code, the copy and the title-cased status of one copy. Only the status color
         * depends on the data.
         */
        override fun bindCardItem(item: Ejemplares, position: Int){
            val itemView = itemView

            val type = itemView.findViewById<TextView>(R.id.code)
            val title = itemView.findViewById<TextView>(R.id.copy)
            val size = itemView.findViewById<TextView>(R.id.status)
            itemView.applyTouchEffect(this@MultiTypeAdapter)

            type.text = item.code
            title.text = item.copy
            // The first bind stores the TextView's original colors in its tag. Later binds on the
            // recycled view restore them from there, so a row once shown green goes back to its
            // default color when its status changes.
            if (size.tag == null) size.tag = size.textColors
            size.text = item.status.toTitleCase()

            // Both sides are lowercased and trimmed, so a status of " DISPONIBLE " also selects
            // green. Any other status, including an empty one, falls back to the colors stored in
            // the tag.
            if (item.status.lowercase().trim() == "Disponible".lowercase().trim())
                itemView.findViewById<TextView>(R.id.status)
                    .setTextColor(context.getColor(R.color.green_success))
            else size.setTextColor(size.tag as ColorStateList)
        }

        /**
         * Builds a fresh child adapter on every bind for the library's copies. Null or empty
         * copies give an empty list rather than an error. The child rows use li_available_item and
         * get no click listener.
         */
        override fun bindDetailItem(libraryCopies: EjemplaresEnBiblioteca, position: Int) {
            val itemView = itemView

            val itemTitle = itemView.findViewById<TextView>(R.id.name_library)
            val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_availability)
            itemView.applyTouchEffect(this@MultiTypeAdapter)

            itemTitle.text = libraryCopies.libraryName.toTitleCase()

            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = MultiTypeAdapter(
                context = context,
                layoutResId = R.layout.li_available_item,
                items = if (libraryCopies.copies.isNullOrEmpty()) emptyList() else libraryCopies.copies,
            )
        }

        /**
         * The input date must match "dd MMMM yyyy HH:mm:ss" with English month names, or
         * LocalDateTime.parse throws DateTimeParseException during the bind. The output pattern
         * has no locale, so its month name follows the device's default locale, in the form
         * day/month name/year hours:minutes.
         */
        override fun bindStatusItem(libraryFine: MultasAdeudo, position: Int) {
            with(itemView) {
                val dateTitle = findViewById<TextView>(R.id.date)
                val librariTitle = findViewById<TextView>(R.id.library)
                val movementTitle = findViewById<TextView>(R.id.movement)
                val penaltyTitle = findViewById<TextView>(R.id.penalty)
                val titleTitle = findViewById<TextView>(R.id.tvTitle)

                applyTouchEffect(this@MultiTypeAdapter)

                val dateFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy HH:mm:ss", Locale.ENGLISH)
                val newFormat = DateTimeFormatter.ofPattern("dd/MMMM/yyyy HH:mm")

                val fechaRecibida = libraryFine.date
                val formattedDate = LocalDateTime.parse(fechaRecibida, dateFormat)

                // The amount is inserted as it is, with no rounding or padding, so 12.5 shows as
                // "$ 12.5 MN".
                val penaltyAmount = "$ ${libraryFine.amount} MN"
                titleTitle.text = libraryFine.title
                librariTitle.text = libraryFine.library
                movementTitle.text = libraryFine.movement
                dateTitle.text = formattedDate.format(newFormat)
                penaltyTitle.text = penaltyAmount
            }
        }

        /**
         * Loan and due dates follow the same rule as bindStatusItem: English month names going in,
         * month names in the device locale coming out, and any text that does not match the
         * pattern throws while binding.
         */
        override fun bindListItem(loan: Prestamo, position: Int) {
            with(itemView){
                val codeTitle = findViewById<TextView>(R.id.code)
                val loanDateTitle = findViewById<TextView>(R.id.loan_date)
                val statusTitle = findViewById<TextView>(R.id.status)
                val librariTitle = findViewById<TextView>(R.id.library)
                val endDateTitle = findViewById<TextView>(R.id.end_date)
                val titleTitle = findViewById<TextView>(R.id.tvTitle)

                applyTouchEffect(this@MultiTypeAdapter)

                val dateFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy HH:mm:ss", Locale.ENGLISH)
                val newFormat = DateTimeFormatter.ofPattern("dd/MMMM/yyyy HH:mm")

                // Both dates are parsed before any field is written.
                val loanDate = LocalDateTime.parse(loan.loanDate, dateFormat)
                val dueDate = LocalDateTime.parse(loan.dueDate, dateFormat)

                codeTitle.text = loan.barcode
                titleTitle.text = loan.title
                loanDateTitle.text = loanDate.format(newFormat)
                endDateTitle.text = dueDate.format(newFormat)
                statusTitle.text = loan.status
                librariTitle.text = loan.library
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bindMediaItem(assignment: ValueAssignments, position: Int) {
            with(itemView) {
                val descriptionTitle = findViewById<TextView>(R.id.desc_assignment)
                val logo = findViewById<CircleImageView>(R.id.team_photo)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(assignment) }

                descriptionTitle.text = assignment.displayName.trim()

                // With no team photo, the row falls back to a drawable given by its numeric
                // resource id. With one, the bitmap is shown as it is.
                if (assignment.teamPhoto == null) logo.setImageDrawable(context.getDrawable(2131165552))
                else logo.setImageBitmap(assignment.teamPhoto)
            }
        }

        /**
         * The title is set as plain text, while the description goes through loadHtmlText so that
         * the htmlview renders it as HTML.
         */
        override fun bindPageItem(productContent: Contenido, position: Int) {
            with(itemView) {
                val htmlDescription = findViewById<htmlview>(R.id.task_content_desc)
                val taskTitle = findViewById<TextView>(R.id.task_content_title)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(productContent) }

                taskTitle.text = productContent.title
                htmlDescription.loadHtmlText(context, productContent.description)
            }
        }

        /**
         * Shows when the submission's file or link was created, and its extension. Note that the
         * field named task_delivery_name receives the formatted date, not a file name. The icon is
         * set first, and only when it is not null.
         */
        override fun bindFormItem(submission: Entrega, position: Int) {
            with(itemView) {
                val icon = findViewById<ImageView>(R.id.icon)
                val tagTitle = findViewById<TextView>(R.id.task_delivery_ext)
                val nameTitle = findViewById<TextView>(R.id.task_delivery_name)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(submission) }
                submission.icon?.let { icon.setImageDrawable(it) }

                val document = submission.document
                // A document takes precedence over an external resource. When both are null the
                // bind clears the name and the extension, shows only the submission's own icon
                // and returns early.
                val extension = if (document != null) {
                    val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    // The pattern "hh:mm a" gives a 12-hour clock with an am/pm marker after a " ·
                    // " separator, so 14:05 shows as "02:05" followed by the locale's PM marker.
                    // Month and marker text follow the default locale.
                    val newFormat = DateTimeFormatter.ofPattern("dd MMM yyyy' · 'hh:mm a")

                    // Everything from the first '.' onward is dropped, which removes fractional
                    // seconds; a value ending in ":30.123" parses as ending in ":30". A value with
                    // no '.' is kept whole. What remains must match yyyy-MM-dd'T'HH:mm:ss, or
                    // parsing throws.
                    val f1 = document.uploadDate.split(".")
                    val df = f1[0]

                    nameTitle.text = LocalDateTime.parse(df, dateFormat).format(newFormat)
                    document.extension
                } else {
                    val externalResource = submission.externalResource ?: run {
                        nameTitle.text = ""
                        tagTitle.text = ""
                        // Here the icon is set even when it is null, and a null drawable clears
                        // the image.
                        icon.setImageDrawable(submission.icon)
                        // Returns from bindFormItem itself, so the tagTitle assignment at the end
                        // is skipped.
                        return
                    }

                    val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    val newFormat = DateTimeFormatter.ofPattern("dd MMM yyyy' · 'hh:mm a")

                    val f1 = externalResource.createdAt.split(".")
                    val df = f1[0]

                    nameTitle.text = LocalDateTime.parse(df, dateFormat).format(newFormat)
                    // The extension is derived from the link's content text by the private
                    // extension property at the end of the file.
                    externalResource.extension
                }

                tagTitle.text = extension
            }
        }

        /**
         * Joins name, paternal surname and maternal surname with single spaces, then title-cases
         * the whole string. This row sets no click listener.
         */
        override fun bindAlertItem(student: Estudiante, position: Int) {
            with(itemView) {
                val studentName = findViewById<TextView>(R.id.student_name)
                applyTouchEffect(this@MultiTypeAdapter)

                studentName.text = (student.name + " " + student.paternalSurname + " " + student.maternalSurname).toTitleCase()
            }
        }

        /**
         * Merges the stage's evidences and exam stages into one list of EvidenceItem and orders it
         * by position. It shows that list in a child list of li_phase_evidence_item rows, which
         * share this adapter's click listener and are rebuilt on every bind.
         */
        override fun bindNoteItem(stage: Etapa, position: Int) {
            with(itemView) {
                val evidenceItems = findViewById<RecyclerView>(R.id.rv_phase_evidences)
                val phaseName = findViewById<TextView>(R.id.strascture_phase_name)
                applyTouchEffect(this@MultiTypeAdapter)

                val iList =  arrayListOf<EvidenceItem>()
                // Evidences are added before exam stages. Because sortedWith is stable, an
                // evidence and an exam with equal positions keep that order after sorting.
                stage.evidences.forEach { iList.add(EvidenceItem(it.evidenceId, it.description, it.position)) }
                // For exams, the id and the description come from examId and name through the
                // private properties at the end of the file.
                stage.examStages.forEach { iList.add(EvidenceItem(it.exam.id, it.exam.description, it.position)) }

                // sortByInitialDate orders the items by position through ItemComparator, smallest
                // first. It returns a new list and leaves iList unchanged.
                fun List<EvidenceItem>.sortByInitialDate(): List<EvidenceItem> = sortedWith(ItemComparator())

                // The adapter is built from iList, which is also the receiver at the single call
                // below.
                fun Collection<EvidenceItem>.toEvidenceAdapter(): MultiTypeAdapter = MultiTypeAdapter(
                    context = context,
                    layoutResId = R.layout.li_phase_evidence_item,
                    items = iList.sortByInitialDate(),
                    clickListener = clickListener
                )

                fun RecyclerView.configureRecyclerView(
                    context: Context,
                    layoutManagerType: Int = LinearLayoutManager.VERTICAL,
                    adapter: MultiTypeAdapter
                ) {
                    layoutManager = LinearLayoutManager(context, layoutManagerType, false)
                    this.adapter = adapter
                }

                // The stage name is parsed as HTML in legacy mode, so any tags in it are rendered
                // rather than shown as text.
                phaseName.text = HtmlCompat.fromHtml(stage.name, HtmlCompat.FROM_HTML_MODE_LEGACY)
                evidenceItems.configureRecyclerView(context, adapter = iList.toEvidenceAdapter())
            }
        }

        override fun bindBannerItem(evidenceItem: EvidenceItem, position: Int) {
            with(itemView) {
                val evidenceName = findViewById<TextView>(R.id.phase_evidence_name)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(evidenceItem) }

                // Evidence names are treated as HTML in the same way as the stage name, whether
                // they came from an evidence or from an exam.
                evidenceName.text = HtmlCompat.fromHtml(evidenceItem.name, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        override fun bindDataItem(event: Event, position: Int) {
            with(itemView) {
                val phaseName = findViewById<TextView>(R.id.desc)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(event) }

                phaseName.text = event.title
            }
        }

        /**
         * Binds a switch and a time label to one custom notification. The switch writes straight
         * back into the model object when it is toggled.
         */
        override fun bindHeaderItem(customNotifications: CustomNotifications, position: Int) {
            with(itemView) {
                val active = findViewById<SwitchCompat>(R.id.notif_custom)
                val time = findViewById<TextView>(R.id.notif_custom_label)
                applyTouchEffect(this@MultiTypeAdapter)

                // The old listener is removed before isChecked is set. Otherwise restoring the
                // saved state on a recycled row would fire the callback of the item previously
                // bound there.
                active.setOnCheckedChangeListener(null)
                active.isChecked = customNotifications.isActive

                // Only OBRITRA1 notifications are described in minutes. Every other origin lists
                // days, then hours, then minutes. Parts equal to 0 are skipped, so all zeros gives
                // an empty label. A value of exactly 1 selects the singular string. For example,
                // days 1, hours 2, minutes 0 gives "1 <day_lower> 2 <hours_lower> " with a
                // trailing space.
                val text = when(customNotifications.origin){
                    CustomNotificationOrigins.toId(CustomNotificationOrigins.OBRITRA1) -> {
                        var text = ""

                        if (customNotifications.minutes > 0){
                            text += customNotifications.minutes.toString().plus(" ")

                            if (customNotifications.minutes == 1L) text += context.getString(R.string.minute_lower).plus(" ")
                            else text += context.getString(R.string.minutes_lower).plus(" ")
                        }

                        text
                    }else -> {
                        var text = ""

                        // Days, hours and minutes are compared with 1L, so they are Long values. A
                        // zero or negative value fails the > 0 test and adds no text. For example,
                        // days 0, hours 1 and minutes 30 give "1 <hour_lower> 30 <minutes_lower>
                        // ".
                        if (customNotifications.days > 0){
                            text += customNotifications.days.toString().plus(" ")

                            if (customNotifications.days == 1L) text += context.getString(R.string.day_lower).plus(" ")
                            else text += context.getString(R.string.days_lower).plus(" ")
                        }

                        if (customNotifications.hours > 0){
                            text += customNotifications.hours.toString().plus(" ")

                            if (customNotifications.hours == 1L) text += context.getString(R.string.hour_lower).plus(" ")
                            else text += context.getString(R.string.hours_lower).plus(" ")
                        }

                        if (customNotifications.minutes > 0){
                            text += customNotifications.minutes.toString().plus(" ")

                            if (customNotifications.minutes == 1L) text += context.getString(R.string.minute_lower).plus(" ")
                            else text += context.getString(R.string.minutes_lower).plus(" ")
                        }

                        text
                    }
                }

                time.text = text

                // A listener is attached only when a toggle listener exists. It stores the new
                // state in the item first, then reports it with the position captured at this
                // bind. Without a toggle listener the switch has no listener, so flipping it
                // changes only the view and not isActive.
                toggleListener?.let {
                    active.setOnCheckedChangeListener { _, isChecked ->
                        customNotifications.isActive = isChecked
                        it.onToggle(customNotifications, position)
                    }
                }
            }
        }

        /**
         * Shows only the item's drawable resource. bindSelectorItem shows the name of the same
         * MainItem type instead.
         */
        override fun bindFooterItem(mainItem: MainItem, position: Int) {
            with(itemView) {
                val optionLogo = findViewById<ImageView>(R.id.option_logo)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(item = mainItem) }

                optionLogo.setImageResource(mainItem.drawable)
            }
        }

        /**
         * The section row itself gets no click listener. Clicks on its nested items reach this
         * adapter's listener with the ProfileMenuSectionItem as the argument.
         */
        override fun bindTagItem(section: ProfileMenuSection, position: Int) {
            with(itemView) {
                val holder = findViewById<LinearLayout>(R.id.ll_item)
                val optionsRecyclerView = findViewById<RecyclerView>(R.id.rv_section_items)
                val sectionTitle = findViewById<TextView>(R.id.section_title)
                applyTouchEffect(this@MultiTypeAdapter)

                sectionTitle.text = section.sectionName

                optionsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                optionsRecyclerView.adapter = MultiTypeAdapter(
                    context = context,
                    layoutResId = R.layout.li_profile_menu_section_item,
                    items = section.sectionItems,
                    clickListener = clickListener,
                )
            }
        }

        override fun bindLinkItem(item: ProfileMenuSectionItem, position: Int) {
            // SectionMenuItemBinding.bind only looks up views in the existing row and does not
            // inflate anything. It throws if the layout lacks a view the binding requires.
            val view = SectionMenuItemBinding.bind(itemView)
            itemView.applyTouchEffect(this@MultiTypeAdapter)

            if (clickListener != null) itemView.setOnClickListener { clickListener?.onItemClick(item) }

            view.sectionText.text = item.itemName
        }

        override fun bindChipItem(grade: Grade, position: Int) {
            with(itemView) {
                val subjectTitle = findViewById<TextView>(R.id.title_lu_grades)
                val gradeTitle = findViewById<TextView>(R.id.grade_grades)
                val oportunityTitle = findViewById<TextView>(R.id.op_grades)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(grade) }

                subjectTitle.text = grade.learningUnit
                // The opportunity is shown through toString, so a number appears as its plain
                // digits.
                oportunityTitle.text = grade.opportunity.toString()
                gradeTitle.text = if (grade.grade.isNullOrEmpty()) "" else grade.grade
                // A null or empty grade leaves the text blank and hides the view. Visibility is
                // set on every bind, so a recycled row does not keep the previous row's state.
                setViewVisible(gradeTitle, grade.grade.isNullOrEmpty().not())
            }
        }

        override fun bindKardexItem(kardexEntry: Kardex, position: Int) {
            with(itemView){
                val subjectTitle = findViewById<TextView>(R.id.title_lu)
                val gradeTitle = findViewById<TextView>(R.id.grade)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) {
                    setOnClickListener { clickListener?.onItemClick(kardexEntry) }
                }

                subjectTitle.text = kardexEntry.learningUnit
                // Unlike bindChipItem, an empty grade here only blanks the text; the view's
                // visibility is never changed.
                gradeTitle.text = if (kardexEntry.grade.isNullOrEmpty()) "" else kardexEntry.grade
            }
        }

        override fun bindGridItem(scheduleEntry: Schedule, position: Int) {
            with(itemView){
                val subjectTitle = findViewById<TextView>(R.id.tvTitle)
                val hourTitle = findViewById<TextView>(R.id.startEndHour)
                val groupTitle = findViewById<TextView>(R.id.group)
                val locationTitle = findViewById<TextView>(R.id.classroom)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(scheduleEntry) }

                // Start and end are joined with " | " as given, so start 7:00 and end 7:50 show as
                // "7:00 | 7:50".
                val hours = "${scheduleEntry.startHour} | ${scheduleEntry.endHour}"

                subjectTitle.text = scheduleEntry.learningUnitName
                hourTitle.text = hours
                groupTitle.text = scheduleEntry.group
                locationTitle.text = scheduleEntry.classroom
            }
        }

        override fun bindTileItem(semesterKardex: SemesterKardex, position: Int) {
            with(itemView){
                val sKardexTitle = findViewById<TextView>(R.id.semester_k_title)
                val rvLU= findViewById<RecyclerView>(R.id.rv_lu_items)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(semesterKardex) }

                val periodLabel = PeriodTypeKardex.getLabel(semesterKardex.period, context)
                // A null or empty label gives an empty title even when a semester is set.
                // Otherwise the label is looked up a second time and followed by a space and the
                // semester, so label L and semester 3 give "L 3".
                val periodTitle = if (periodLabel.isNullOrEmpty()) "" else "${PeriodTypeKardex.getLabel(semesterKardex.period, context)} ${semesterKardex.semester}"

                sKardexTitle.text = periodTitle

                // The child list of learning units gets no click listener, so its rows do not
                // respond to taps even though bindKardexItem supports them.
                rvLU.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                rvLU.adapter = MultiTypeAdapter(
                    context = context,
                    layoutResId = R.layout.li_kardex_item,
                    items = semesterKardex.learningUnits
                )
            }
        }

        /**
         * Uses the generated StudentEnrollmentCellBinding on the existing view to show the plan's
         * key and description. The whole row reports the StudyPlan when clicked.
         */
        override fun bindSectionItem(studyPlan: StudyPlan, position: Int) {
            val view = StudentEnrollmentCellBinding.bind(itemView)
            itemView.applyTouchEffect(this@MultiTypeAdapter)

            if (clickListener != null) itemView.setOnClickListener { clickListener?.onItemClick(item = studyPlan) }

            view.keyText.text = studyPlan.key
            view.descriptionText.text = studyPlan.description
        }

        override fun bindCommentItem(route: Route, position: Int) {
            with(itemView){
                val title = findViewById<TextView>(R.id.desc)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(item = route) }

                title.text = route.name
            }
        }

        /**
         * Shows a day name above a nested list of that day's departures, rebuilt on every bind and
         * given no click listener.
         */
        override fun bindImageItem(routeByDay: RouteByDay, position: Int) {
            with(itemView) {
                val dayTitle = findViewById<TextView>(R.id.day)
                val schedules = findViewById<RecyclerView>(R.id.rv_schedules)
                applyTouchEffect(this@MultiTypeAdapter)

                dayTitle.text = routeByDay.day
                // Departure times are laid out three to a row, so a day with 7 schedules takes
                // three rows and the last row holds one.
                schedules.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
                schedules.adapter = MultiTypeAdapter(
                    context = context,
                    layoutResId = R.layout.li_route_day_schedule,
                    items = routeByDay.schedules
                )
            }
        }

        override fun bindVideoItem(routeSchedule: RouteSchedule, position: Int) {
            with(itemView) {
                val scheduleTitle = findViewById<TextView>(R.id.schedule)
                applyTouchEffect(this@MultiTypeAdapter)

                // departureTime is shown as it is, followed by " hrs.".
                scheduleTitle.text = "${routeSchedule.departureTime} hrs."
            }
        }

        override fun bindAvatarItem(ticket: TicketX, position: Int) {
            with(itemView){
                val hour = findViewById<TextView>(R.id.datehour)
                val route = findViewById<TextView>(R.id.route)
                val button = findViewById<TextView>(R.id.btn_qr)
                applyTouchEffect(this@MultiTypeAdapter)

                // Only the QR button reports the click, passing the whole ticket; the rest of the
                // row does not.
                if (clickListener != null) button.setOnClickListener { clickListener?.onItemClick(ticket) }

                val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                val newFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")

                // Fractional seconds are dropped before parsing
                val d1 = ticket.createdAt.split('.')[0]
                val datetime = LocalDateTime.parse(d1, dateFormat)

                // The date part in dd/MM/yyyy, then a space, then the schedule's departure time,
                // read through the hour property at the end of the file.
                val ticketDate = "${datetime.format(newFormat)} ${ticket.schedule.hour}"

                route.text = ticket.route.routeName
                hour.text = ticketDate
            }
        }

        override fun bindSelectorItem(mainItem: MainItem, position: Int) {
            with(itemView) {
                val titleItem = findViewById<TextView>(R.id.desc_item)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(item = mainItem) }

                titleItem.text = mainItem.name
            }
        }

        /**
         * Has the same body as bindLinkItem. The li_loans_debts_option_item layout is bound
         * through SectionMenuItemBinding, so it must provide the same view ids as the section item
         * layout.
         */
        override fun bindToggleItem(item: ProfileMenuSectionItem, position: Int) {
            val view = SectionMenuItemBinding.bind(itemView)
            itemView.applyTouchEffect(this@MultiTypeAdapter)

            if (clickListener != null) itemView.setOnClickListener { clickListener?.onItemClick(item) }

            view.sectionText.text = item.itemName
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bindBitmap(bitmap: Bitmap, position: Int) {
            with(itemView){
                val scanItem = findViewById<ImageView>(R.id.scan_img_item)
                val titleNumber = findViewById<TextView>(R.id.number_page)
                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(bitmap) }

                // position is zero-based, so the first bitmap is labelled "Pág. 1". Because the
                // label comes from the bind position, it follows the list order rather than
                // anything stored in the bitmap.
                titleNumber.text = "Pág. ${position + 1}"
                scanItem.setImageBitmap(bitmap)
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun bindTarea(tarea: Tarea, position: Int) {
            with(itemView) {
                val guidelineEnd = findViewById<LinearLayout>(R.id.ll_item)
                val modeGuideline = findViewById<Guideline>(R.id.mode_guideline_start)
                val iconGuideline = findViewById<Guideline>(R.id.icon_guideline_start)
                val titleTitle = findViewById<TextView>(R.id.task_title)
                val nameTitle = findViewById<TextView>(R.id.task_learning_unit_name)
                val datesTitle = findViewById<TextView>(R.id.task_learning_unit_dates)
                val sourceTitle = findViewById<TextView>(R.id.task_element_type)
                val modeIcon = findViewById<ImageView>(R.id.task_mode_icon)

                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(tarea) }

                var element: String?

                val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                // The output puts extra spaces around the middle dot and uses a 12-hour clock with
                // an am/pm marker. Month and marker text follow the default locale.
                val newFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy'    ·   ' hh:mm a")

                // fechaFin is parsed whole, so unlike the submission dates it must not carry
                // fractional seconds, or parsing throws.
                val finishDate = LocalDateTime.parse(tarea.fechaFin, dateFormat)

                // Maps the element type id to a fixed label. An id with no match gives null, which
                // leaves the text empty and hides the view at the end of the bind.
                element = when(tarea.tipoElementoId) {
                    NexusHomeworkElementType.toId(NexusHomeworkElementType.EVIDENCE) -> "Evidencia"
                    NexusHomeworkElementType.toId(NexusHomeworkElementType.PIA) -> "PIA"
                    NexusHomeworkElementType.toId(NexusHomeworkElementType.ACTIVITY) -> "Actividad"
                    NexusHomeworkElementType.toId(NexusHomeworkElementType.EXAM) -> "Examen"
                    NexusHomeworkElementType.toId(NexusHomeworkElementType.FORUM) -> "Foro"
                    NexusHomeworkElementType.toId(NexusHomeworkElementType.GRADECONCEPT) -> "Concepto Calificación"
                    else -> null
                }

                // Team tasks get the team icon and all others the profile icon. The icon is chosen
                // on every bind, so a recycled row never keeps the wrong one.
                modeIcon.setImageDrawable(
                    if (tarea.enEquipo) context.getDrawable(R.drawable.ic_equipos)
                    else context.getDrawable(R.drawable.ic_profiile)
                )

                titleTitle.text = HtmlCompat.fromHtml(tarea.descripcion, HtmlCompat.FROM_HTML_MODE_LEGACY)
                nameTitle.text = tarea.curso.nombre
                datesTitle.text = finishDate.format(newFormat)
                sourceTitle.text = element
                setViewVisible(sourceTitle, element.isNullOrEmpty().not())
            }
        }

        override fun bindHeaderBlock(resource: RecursoItem, position: Int) {
            with(itemView) {
                val contentIcon = findViewById<ImageView>(R.id.icon)
                val iconGuideline = findViewById<Guideline>(R.id.icon_guideline_end)
                val titleTitle = findViewById<TextView>(R.id.resource_title)
                val typeTitle = findViewById<TextView>(R.id.resource_type)

                applyTouchEffect(this@MultiTypeAdapter)

                if (clickListener != null) setOnClickListener { clickListener?.onItemClick(resource) }

                resource.icon?.let { contentIcon.setImageDrawable(it) }

                typeTitle.text = resource.type
                // HtmlDetector decides for each name. Names it reports as HTML are parsed in
                // legacy mode, and all others are shown as they are.
                titleTitle.text = if (HtmlDetector.isHtml(resource.name)) HtmlCompat.fromHtml(resource.name, HtmlCompat.FROM_HTML_MODE_LEGACY) else resource.name
            }
        }
    }

    /**
     * Orders evidence items by position, smallest first, with equal positions comparing as equal.
     * bindNoteItem relies on this to sort evidences and exams together.
     */
    class ItemComparator : Comparator<EvidenceItem> {
        override fun compare(a: EvidenceItem, b: EvidenceItem) = a.position.compareTo(b.position)
    }

    // Dims the row while it is pressed and restores it on release
    private fun View.applyTouchEffect(adapter: MultiTypeAdapter) {
        // Setting a touch listener replaces any earlier one on the view, so calling this on every
        // bind does not stack listeners.
        setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // On press, the fade runs from full to half opacity over animationDuration. With
                // fillAfter set, the view stays dimmed after the fade ends, while the finger is
                // still down.
                MotionEvent.ACTION_DOWN -> {
                    fadeAnimation.duration = animationDuration
                    fadeAnimation.fillAfter = true
                    view.startAnimation(fadeAnimation)
                    lastTouchTime = System.currentTimeMillis()
                }
                // Release and cancel are handled alike, so a gesture that the parent takes over,
                // such as a scroll, also ends the dimming.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    lastTouchTime = System.currentTimeMillis()
                    fadeAnimation.duration = 0
                    view.startAnimation(fadeAnimation)
                    fadeAnimation.fillAfter = false
                }
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs and the click listeners set by the bind methods still fire.
            false
        }
    }
}

// The row binders read the models under these names; the model classes hold them as follows.
private val Contenido.title: String get() = titulo
/**
 * Passed by bindPageItem to the HTML view, so it may contain markup.
 */
private val Contenido.description: String get() = descripcion
/**
 * Null when the submission has no document, in which case bindFormItem falls back to the external
 * resource.
 */
private val Entrega.document: academy.model.Document? get() = documento
/**
 * Checked by bindFormItem only when there is no document. When both are null, the row is cleared
 * and the bind returns early.
 */
private val Entrega.externalResource: academy.model.ExternalResource? get() = recursoExterno
/**
 * The document's creation time. bindFormItem drops everything from the first '.' before parsing
 * it.
 */
private val academy.model.Document.uploadDate: String get() = fechaCreacion
/** A link has no creation date of its own: its last modification stands for it. */
private val academy.model.ExternalResource.createdAt: String get() = modificationDate
/** The extension of the file the link points at ("pdf" for .../a.pdf?x=1), empty for a page. */
private val academy.model.ExternalResource.extension: String
    get() = content.substringBefore('?').let { if ("://" in it) it.substringAfter("://").substringAfter('/', "") else it }
        .substringAfterLast('/').substringAfterLast('.', "")
/**
 * Used together with description below when bindNoteItem turns exam stages into EvidenceItems.
 */
private val academy.model.Exam.id: Int get() = examId
private val academy.model.Exam.description: String get() = name
/**
 * Read by bindAvatarItem and appended after the ticket's formatted date.
 */
private val transit.RouteScheduleX.hour: String get() = departureTime
/**
 * Shown as the route text on the ticket row.
 */
private val transit.RouteX.routeName: String get() = name
/**
 * Forwards to the imported loadHtmlText, passing the view as the first argument.
 */
private fun htmlview.loadHtmlText(context: Context, text: String) = loadHtmlText(this, context, text)
/**
 * Lets bind methods inside with(itemView) call setViewVisible(view, flag). It forwards to the
 * imported View extension of the same name.
 */
private fun setViewVisible(view: View, shouldBeVisible: Boolean) = view.setViewVisible(shouldBeVisible)
