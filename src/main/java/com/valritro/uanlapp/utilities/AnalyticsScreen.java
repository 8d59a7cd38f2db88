/*
 * Fixed set of screens. Each pairs the name logged for a screen view with the simple name of the
 * fragment class that shows it. Every screenName is its constant's name in lower case, with an
 * underscore before each capital letter after the first. For example, SoldeRioQRCode becomes
 * solde_rio_q_r_code. screenClass does not always repeat the constant's name. @Keep stops
 * shrinking tools from removing or renaming the enum.
 */
package com.valritro.uanlapp.utilities;

import androidx.annotation.Keep;

/**
 * The screens that log a screen view through AnalyticsLoggerImpl: screenName is the logged name,
 * screenClass the fragment that shows it.
 */
@Keep
public enum AnalyticsScreen {
    /**
     * The logged name is the first argument, not name(), so renaming a constant leaves what is
     * logged unchanged.
     */
    Events("events", "EventsFragment"),
    LastStudentsAccesses("last_students_accesses", "LastStudentsAccessesFragment"),
    /**
     * The class can differ from the constant: lockers_detail is logged for LockersReserveFragment.
     */
    LockersDetail("lockers_detail", "LockersReserveFragment"),
    LockersList("lockers_list", "LockersFragment"),
    LockersPick("lockers_pick", "LockersPickFragment"),
    NexusZalriLia("nexus_zalri_lia", "ZalriLiaFragment"),
    NotificationDetail("notification_detail", "NotificationDetailFragment"),
    NotificatiosList("notificatios_list", "NotificationsFragment"),
    ObritraTeacherGroupStudents("obritra_teacher_group_students", "ObritraTeacherGroupStudentsFragment"),
    ObritraTeacherGroups("obritra_teacher_groups", "ObritraTeacherGroupsFragment"),
    ProfileChangeStudyPlanOrDependency("profile_change_study_plan_or_dependency", "ChangeStudyPlanFragment"),
    SoldeRio("solde_rio", "SoldeRioFragment"),
    SoldeRioQRCode("solde_rio_q_r_code", "SoldeRioQRCodeFragment"),
    TeacherLearningUnitDetail("teacher_learning_unit_detail", "TeacherLearningUnitDetailFragment"),
    TeacherLearningUnitStudentsAndTeams("teacher_learning_unit_students_and_teams", "TeacherLearningUnitStudentsAndTeamsContainerFragment"),
    VirtualCredential("virtual_credential", "VirtualCredentialFragment"),
    VirtualCredentialProfileOrQRCode("virtual_credential_profile_or_q_r_code", "VirtualCredentialProfileFragment"),
    ZaldarixAccessHistory("zaldarix_access_history", "ZaldarixAccessHistoryFragment"),
    /**
     * The class named here starts with BrateTra, while the constant and the logged name start with
     * Zaldarix.
     */
    ZaldarixAccessQRCode("zaldarix_access_q_r_code", "BrateTraAccessQRCodeFragment"),
    ZaldarixActiveDepositReference("zaldarix_active_deposit_reference", "ZaldarixActiveDepositReferenceFragment"),
    ZaldarixAuth("zaldarix_auth", "ZaldarixAuthFragment"),
    ZaldarixBuyTicket("zaldarix_buy_ticket", "ZaldarixBuyTicketFragment"),
    ZaldarixDepositsHistory("zaldarix_deposits_history", "ZaldarixDepositsFragment"),
    ZaldarixEnterDepositAmount("zaldarix_enter_deposit_amount", "ZaldarixEnterDepositAmountFragment"),
    ZaldarixHome("zaldarix_home", "ZaldarixHomeFragment"),
    ZaldarixPreAuth("zaldarix_pre_auth", "ZaldarixPreAuthFragment"),
    ZaldarixPreviewDepositReference("zaldarix_preview_deposit_reference", "ZaldarixPreviewDepositReferenceFragment");

    /**
     * Both fields are final and set once in the constructor, so each constant's pair never
     * changes.
     */
    public final String screenName;
    public final String screenClass;

    AnalyticsScreen(String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
