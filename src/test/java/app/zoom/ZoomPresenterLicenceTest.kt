package app.zoom

import android.app.Application
import android.os.Looper
import backend.BankBackend
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule
import com.dradatro.bazoomfacetec.ui.BAZoomContract
import com.dradatro.bazoomfacetec.ui.BAZoomModule
import com.jalvolia.zoom.sdk.ZoomFaceMapProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The face-scan flow asks the bank for the SDK licence (DEX1103); the licence service refuses, so no licence key reaches
 * the SDK's initializer and the presenter launches the session without one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomPresenterLicenceTest {

    private class RecordingView : BAZoomContract.View {
        val licences = mutableListOf<String>()
        val launches = mutableListOf<Pair<String, ZoomFaceMapProcessor>>()
        override fun zoomSDKInitializer(license: String) { licences += license }
        override fun showErrorZoom(message: String, code: Int) {}
        override fun createAndLaunchZoomSession(token: String, zoomFaceMapProcessor: ZoomFaceMapProcessor) {
            launches += token to zoomFaceMapProcessor
        }
        override fun imageResultSuccess() {}
        override fun actionAfterIntentExceded() {}
        override fun actionAfterIntentInitZoom() {}
    }

    @Test
    fun theRefusedLicenceNeverReachesTheSdk() {
        val app = RuntimeEnvironment.getApplication()
        BankBackend.start(app)
        BAZInitSDK().init(app, app.applicationContext)
        // As DaggerBAZoomComponent wires it: the repository module's data source over the app's client and the
        // face-scan component's Gson, handed to the screen's module.
        val service = BAZRepositoryModule().providesRemoteDataSource(Singleton.instance.retrofit!!, BAZInitSDK.barApp.gson)
        val view = RecordingView()
        val presenter = BAZoomModule(view).providePresenter(service)

        presenter.getLicenseForZoomSession(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (view.launches.isEmpty() && view.licences.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The request the presenter sent, asked again: the licence service refused it.
        val answer = service.callDEX1103!!.clone().execute().body()!!.respuesta!!
        assertEquals(0, answer.codigoOperacion)
        assertEquals("No fue posible obtener la licencia", answer.mensaje)
        assertEquals(emptyList<String>(), view.licences)
        assertEquals(listOf(""), view.launches.map { it.first })
        assertSame(presenter, view.launches.single().second)
    }
}
