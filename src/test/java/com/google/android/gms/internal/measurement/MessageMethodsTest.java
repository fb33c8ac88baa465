/*
 * Expects l1.e to answer codes 1 to 7: repeat calls with 4 and with 5 return the same object, 1
 * gives a new l1, 2 a B0_2, 3 a K2_2, 6 the byte 1 and 7 null.
 */
package com.google.android.gms.internal.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageMethodsTest {

    @Test
    public void eAnswersEachOfTheRuntimesMethods() {
        l1 defaultInstance = (l1) new l1().e(4);
        assertSame(defaultInstance, defaultInstance.e(4));
        Object created = defaultInstance.e(1);
        assertTrue(created instanceof l1);
        assertNotSame(defaultInstance, created);
        assertTrue(defaultInstance.e(2) instanceof B0_2);
        assertTrue(defaultInstance.e(3) instanceof K2_2);
        Object parser = defaultInstance.e(5);
        assertTrue(parser instanceof m2_2);
        assertSame(parser, defaultInstance.e(5));
        assertEquals((byte) 1, defaultInstance.e(6));
        assertNull(defaultInstance.e(7));
    }
}
