/*
 * Tests the core data layer: DataResult's accessors, how DataRepositoryImpl's status update
 * reloads its four sources, Either's suspend fold, SavedStateProperty and the image viewer
 * factory. FakeSource serves a scripted sequence of values and counts forced reloads and plain
 * refreshes, so each test reads those counters after one update. HostScreen gives factories the
 * lifecycle and restored saved state they read.
 */
package com.ixrevan.sns.internal.core

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.internal.core.data.model.ApplicantResponse
import com.ixrevan.sns.internal.core.data.model.ConfigResponse
import com.ixrevan.sns.internal.core.data.model.RequiredIdDocStatusResponse
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DataRepositoryImpl
import com.ixrevan.sns.internal.core.data.source.dynamic.DataResult
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicRepository
import com.ixrevan.sns.internal.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.internal.core.domain.base.Either
import com.ixrevan.sns.internal.core.domain.base.EitherKt
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateProperty
import com.ixrevan.sns.internal.core.presentation.screen.imageviewer.ImageViewerViewModel
import com.ixrevan.sns.internal.core.presentation.screen.imageviewer.ImageViewerViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A source that counts its forced reloads and answers from [values], one a reload. */
class FakeSource<T>(private vararg val values: T, private val error: Exception? = null) : DynamicDataSource<T> {
    /**
     * Counts getDataAsResult calls made with forceRefresh; each one moves getData on to the next
     * scripted value.
     */
    var reloads = 0
    var refreshes = 0

    /**
     * Serves the values in order, then keeps the last: with a and b it gives a, then b after one
     * forced reload, and b again after a second. It needs at least one value.
     */
    override suspend fun getData(forceRefresh: Boolean): T = values[minOf(reloads, values.size - 1)]

    override suspend fun refresh(force: Boolean) {
        refreshes++
    }

    override suspend fun getDataAsResult(forceRefresh: Boolean, flowType: String?): DataResult<T> {
        // A set error is thrown before the reload is counted, so a failing source keeps reloads at
        // zero.
        error?.let { throw it }
        if (forceRefresh) reloads++
        return DataResult.success(getData(false))
    }
}

/**
 * One object implements the three member-less interfaces, so assertSame can check which reference
 * the factory passed on.
 */
object NoRepositories : CommonRepository, ApplicantRepository, SettingsRepository

/** The host's screen as a view model factory sees it: a lifecycle and restored saved state. */
class HostScreen : SavedStateRegistryOwner {
    /**
     * createUnsafe skips the main-thread check, so the test thread can use this lifecycle.
     */
    override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
    /**
     * Restoring with null marks the registry as restored, which it must be before a factory reads
     * saved state from it.
     */
    private val controller = SavedStateRegistryController.create(this).apply { performRestore(null) }
    override val savedStateRegistry get() = controller.savedStateRegistry
}

@RunWith(RobolectricTestRunner::class)
class CoreDataTest {

    /**
     * A failure keeps its last value: getOrErrorOrNull gives "last", getOrNull gives null, and
     * requireValueCatching throws the stored error. A success holding null makes
     * requireValueCatching throw IllegalStateException.
     */
    @Test
    fun dataResultReadsSuccessAndFailure() {
        val error = IllegalStateException("offline")
        val failure = DataResult.failure("last", error)
        assertEquals("last", failure.getOrErrorOrNull())
        assertEquals(null, failure.getOrNull())
        assertTrue(failure.isFailure())
        assertFalse(DataResult.success("v").isFailure())
        assertEquals("v", DataResult.success("v").requireValueCatching())
        assertSame(error, runCatching { failure.requireValueCatching() }.exceptionOrNull())
        assertTrue(runCatching { DataResult.success(null).requireValueCatching() }.exceptionOrNull() is IllegalStateException)
    }

    private fun status(id: String?) = RequiredIdDocStatusResponse(RequiredIdDocStatusResponse.Action(id))

    /**
     * Runs one update against a status source that yields the given ids in turn. It returns the
     * sources as action, applicant, config and status; error makes only the action source throw.
     */
    private fun refresh(vararg ids: String?, error: Exception? = null): List<FakeSource<*>> {
        val sources = listOf(
            FakeSource(ApplicantResponse(), error = error),
            FakeSource(ApplicantResponse()),
            FakeSource(ConfigResponse()),
            FakeSource(*ids.map(::status).toTypedArray()),
        )
        @Suppress("UNCHECKED_CAST")
        val repository: DynamicRepository = DataRepositoryImpl(
            sources[0] as FakeSource<ApplicantResponse>,
            sources[1] as FakeSource<ApplicantResponse>,
            sources[2] as FakeSource<ConfigResponse>,
            sources[3] as FakeSource<RequiredIdDocStatusResponse>,
        )
        // runBlocking waits for the update; the SupervisorJob keeps one failed child of the passed
        // scope from cancelling the others.
        runBlocking { repository.updateDocumentStatusAndApplicantAction(CoroutineScope(coroutineContext + SupervisorJob())) }
        return sources
    }

    @Test
    fun newActionIdReloadsEverythingAndConfig() {
        // With ids "level-1" then "level-2", the status reloads once and its id changes, so action
        // and applicant each reload once and config is refreshed once.
        val (action, applicant, config, status) = refresh("level-1", "level-2")
        assertEquals(listOf(1, 1, 1), listOf(status.reloads, action.reloads, applicant.reloads))
        assertEquals(1, config.refreshes)
    }

    @Test
    fun unchangedOrNullActionIdKeepsConfig() {
        // Config is refreshed only when the reloaded id is non-null and differs: an unchanged id
        // or a null new id leaves it alone, while null to "level-1" refreshes it.
        assertEquals(0, refresh("level-1", "level-1")[2].refreshes)
        assertEquals(0, refresh("level-1", null)[2].refreshes)
        assertEquals(1, refresh(null, "level-1")[2].refreshes)
    }

    @Test
    fun failingUpdateIsLoggedNotThrown() {
        // Only the action source throws. The update must swallow the error, reload neither
        // applicant nor config, and log the message under the tag DataRepository, which ShadowLog
        // records.
        val (_, applicant, config) = refresh("a", "b", error = IllegalStateException("boom"))
        assertEquals(0, applicant.reloads + config.refreshes)
        assertTrue(ShadowLog.getLogsForTag("DataRepository").any { "boom" in it.msg })
    }

    @Test
    fun foldSuspendRunsTheMatchingHandler() {
        val seen = mutableListOf<Any?>()
        // Plain lambdas that take a Continuation go where foldSuspend expects suspend functions;
        // marker returns COROUTINE_SUSPENDED so its effect on the result shows.
        val handler = { value: Any?, _: Continuation<Unit> -> seen += value; "done" }
        val marker = { _: Any?, _: Continuation<Unit> -> COROUTINE_SUSPENDED }
        val continuation = Continuation<Unit>(EmptyCoroutineContext) {}
        // The result is Unit, not "done": a handler's return is dropped unless it is the
        // suspension marker, as the last call shows.
        assertSame(Unit, EitherKt.foldSuspend(Either.Right(7), marker, handler, continuation))
        assertSame(Unit, EitherKt.foldSuspend(Either.Left("no"), handler, marker, continuation))
        assertEquals(listOf<Any?>(7, "no"), seen)
        assertSame(COROUTINE_SUSPENDED, EitherKt.foldSuspend(Either.Right(7), handler, marker, continuation))
    }

    @Test
    fun savedStatePropertyReadsDefaultUntilSet() {
        // A fresh SavedStateHandle holds nothing, so the default "intro" comes back until setValue
        // runs.
        val property = SavedStateProperty(SavedStateHandle(), "step", "intro")
        assertEquals("intro", property.getValue(this, null))
        property.setValue(this, null, "selfie")
        assertEquals("selfie", property.getValue(this, null))
    }

    @Test
    fun imageViewerFactoryBuildsViewModel() {
        val dynamic = object : DynamicRepository {
            // fail() breaks the test if building the view model starts a status update.
            override suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) = fail()
        }
        val locator = ServiceLocator(NoRepositories, dynamic, NoRepositories, NoRepositories, Json)
        val bundle = Bundle().apply { putString("uri", "file:///id.jpg") }
        // The factory must hand over the very same Bundle and repositories, as the assertSame
        // checks require.
        val model = ImageViewerViewModelFactory(HostScreen(), bundle, locator).create(ImageViewerViewModel::class.java)
        assertSame(bundle, model.arguments)
        assertSame(NoRepositories, model.commonRepository)
        assertSame(dynamic, model.dynamicRepository)
    }
}
