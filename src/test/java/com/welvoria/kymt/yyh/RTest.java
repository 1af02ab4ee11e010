/*
 * Reflects over R's nested classes and requires that every id has 0x7f as its top byte, that no id
 * repeats, and that no two nested classes share a type byte.
 */
package com.welvoria.kymt.yyh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnTypeByte() throws Exception {
        Set<Integer> ids = new HashSet<Integer>();
        Map<Integer, String> typeOfByte = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads only static int fields; any other field throws and fails the
                // test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertTrue(name + " repeats another id", ids.add(id));
                // For 0x7f020003 the type byte is 0x02; the first class seen claims it, so a later
                // class using 0x02 fails the next assertion.
                typeOfByte.putIfAbsent((id >>> 16) & 0xff, type.getSimpleName());
                assertEquals(name + " type byte", type.getSimpleName(), typeOfByte.get((id >>> 16) & 0xff));
            }
        }
        // Without this check the test would pass vacuously when R declares no fields.
        assertTrue("R holds no ids", !ids.isEmpty());
    }
}
