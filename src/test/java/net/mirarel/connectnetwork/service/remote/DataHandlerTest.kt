/*
 * Checks that DataHandler.ERROR takes its returnCode and message from a BaseResponse, and that a
 * message given as second argument replaces the response's.
 */
package net.mirarel.connectnetwork.service.remote

import org.junit.Assert.assertEquals
import org.junit.Test

class DataHandlerTest {

    @Test
    fun errorCarriesTheServerCodeAndMessageUnlessGivenItsOwn() {
        val declined = DataHandler.ERROR(BaseResponse("Card declined", 12))
        assertEquals(12, declined.returnCode)
        assertEquals("Card declined", declined.message)
        assertEquals("Offline", DataHandler.ERROR(BaseResponse("x", 1), "Offline").message)
    }
}
