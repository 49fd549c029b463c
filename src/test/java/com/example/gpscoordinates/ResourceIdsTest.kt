package com.example.gpscoordinates

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every id that public.xml pins (the code's literal ids) resolves to the name and type meant for it. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun pinnedIdsResolveToTheirNames() {
        val resources = RuntimeEnvironment.getApplication().resources
        val entry = Regex("""<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"""")
        val pinned = entry.findAll(File("src/main/res/values/public.xml").readText()).toList()
        assert(pinned.size > 200)
        for (match in pinned) {
            val (type, name, hex) = match.destructured
            assertEquals("com.example.gpscoordinates:$type/$name", resources.getResourceName(hex.toInt(16)))
        }
    }
}
