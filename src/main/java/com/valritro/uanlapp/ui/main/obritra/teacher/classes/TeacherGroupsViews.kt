package com.valritro.uanlapp.ui.main.obritra.teacher.classes

import android.widget.TextView
import app.remoteconfig.KeyCdProvider
import app.remoteconfig.UserRepository
import app.ui.binding.StudentEnrollmentCellBinding
import com.valritro.uanlapp.R

/*
 * The groups list's view names on the shared StudentEnrollmentCellBinding
 * (fragment_obritra_teacher_groups).
 */
val StudentEnrollmentCellBinding.rvClasses get() = recyclerView
val StudentEnrollmentCellBinding.srlClasses get() = swipeRefresh
val StudentEnrollmentCellBinding.tvTitle: TextView get() = root.findViewById(R.id.tv_title)

/** The signed-in user (the primary source). */
val UserRepository.user get() = primarySource

/** The chosen study plan or dependency key. */
fun KeyCdProvider.getKeycd(): String = keyCd
