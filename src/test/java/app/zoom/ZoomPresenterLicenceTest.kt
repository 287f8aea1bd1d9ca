package app.zoom

import android.app.Application
import android.os.Looper
import backend.BankBackend
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bazoomfacetec.dagger.modules.BAZRepositoryModule
import com.dradatro.bazoomfacetec.ui.BAZoomContract
import com.dradatro.data.domain.request.BAZRequestDEX1103
import com.dradatro.data.domain.response.BAZResponseDEX1103
import com.dradatro.data.repository.BAZServiceDataSource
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

    /** The app's data source, noting the error its licence call hands the presenter. */
    private class NotingService(private val service: BAZServiceDataSource) : BAZServiceDataSource by service {
        var licenceError: BACException? = null
        override fun getLicenseDEX1103(request: BAZRequestDEX1103, callBack: BACUBaseCallback<BAZResponseDEX1103>) {
            service.getLicenseDEX1103(request, object : BACUBaseCallback<BAZResponseDEX1103> by callBack {
                override fun onError(error: BACException) {
                    licenceError = error
                    callBack.onError(error)
                }
            })
        }
    }

    @Test
    fun theRefusedLicenceNeverReachesTheSdk() {
        val app = RuntimeEnvironment.getApplication()
        BankBackend.start(app)
        BAZInitSDK().init(app, app.applicationContext)
        // As DaggerBAZoomComponent wires it: the repository module's data source over the app's client and the
        // face-scan component's Gson.
        val service = NotingService(
            BAZRepositoryModule().providesRemoteDataSource(Singleton.instance.retrofit!!, BAZInitSDK.barApp.gson))
        val view = RecordingView()
        val presenter = ZoomPresenter(view, service)

        presenter.getLicenseForZoomSession(app)
        val deadline = System.currentTimeMillis() + 10_000
        while (view.launches.isEmpty() && view.licences.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(204, service.licenceError?.code?.code)
        assertEquals("No fue posible obtener la licencia", service.licenceError?.code?.message)
        assertEquals(emptyList<String>(), view.licences)
        assertEquals(listOf(""), view.launches.map { it.first })
        assertSame(presenter, view.launches.single().second)
    }
}
