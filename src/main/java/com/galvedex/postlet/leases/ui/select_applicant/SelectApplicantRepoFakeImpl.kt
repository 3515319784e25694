/*
 * Supplies a fixed in-memory answer to the applicant lookup instead of calling the network. Each
 * call builds three applications with made-up applicants and returns them as a success. The three
 * carry different eligibility values (INELIGIBLE, ELIGIBLE and null), so a screen fed by this
 * object shows every case at once.
 */
package com.galvedex.postlet.leases.ui.select_applicant

import com.galvedex.postlet.api.model.RepoResult
import com.galvedex.postlet.leases.api.Applications
import com.galvedex.postlet.leases.api.RentalProtectionEligibility
import com.galvedex.postlet.modules.application.overview.Applicant

object SelectApplicantRepoFakeImpl : SelectApplicantRepo {
    /**
     * propertyId is ignored, so every property gets the same three applications, and the result is
     * never an error.
     */
    override suspend fun getApplicantsForProperty(propertyId: String): RepoResult<List<Applications>> {
        // The third argument holds the applicants, two in the first application and three in each
        // of the others. The fourth argument holds the eligibility.
        val applicants =  mutableListOf(
            Applications("asdfadsfsdaf",
                null,
                mutableListOf(
                        Applicant("4", "4", "4@asdfdssfdsfsdfs.sdfasdf"),
                        Applicant("5", "5", "5@asdfdssfdsfsdfs.sdfasdf")) ,
                RentalProtectionEligibility.INELIGIBLE
                ),
            Applications("fdasdfasdf",
                null,
                mutableListOf(
                    Applicant("1", "1", "1@asdfdssfdsfsdfs.sdfasdf"),
                    Applicant("2", "2", "2@asdfdssfdsfsdfs.sdfasdf"),
                    Applicant("3", "3", "3@asdfdssfdsfsdfs.sdfasdf")) ,
                RentalProtectionEligibility.ELIGIBLE
                ),
            Applications(
                "asdfasdfasdlkfjasdlk;fj",
                null,
                mutableListOf(
                    Applicant("14", "14", "14@asdfdssfdsfsdfs.sdfasdf"),
                    Applicant("12", "12", "12@asdfdssfdsfsdfs.sdfasdf"),
                    Applicant("13", "13", "13@asdfdssfdsfsdfs.sdfasdf")) ,
                null,
                )
        )

        // A new list is built on every call, so changes a caller makes to one result never reach
        // later calls.
        return RepoResult.Success(applicants)

    }
}
