package com.galvedex.postlet.modules.application

import com.galvedex.postlet.modules.base.zrmDatabase
import kotlin.LazyThreadSafetyMode.PUBLICATION

/**
 * applicationAPI is a Kotlin top-level property for accessing a single instance of ApplicationAPI
 */
val applicationAPI : ApplicationAPI by lazy(PUBLICATION) { ApplicationAPI() }

/**
 * applicationTable is a Kotlin top-level property for accessing a single instance of ApplicationDao
 */
val applicationTable : ApplicationDao by lazy(PUBLICATION) { zrmDatabase.applicationDao() }

/**
 * applicantTable is a Kotlin top-level property for accessing a single instance of ApplicantDao
 */
val applicantTable : ApplicantDao by lazy(PUBLICATION) { zrmDatabase.applicantDao() }

/**
 * applicationSettingsTable is a Kotlin top-level property for accessing a single instance of ApplicationSettingsDao
 */
val applicationSettingsTable : ApplicationSettingsDao by lazy(PUBLICATION) { zrmDatabase.applicationSettingsDao() }

/**
 * applicationRepository is a Kotlin top-level property for accessing a single instance of ApplicationRepository
 */
val applicationRepository : ApplicationRepository by lazy(PUBLICATION) { ApplicationRepository() }
