/*
 * Checks that CustomConnection's GET body equals the stub file, line for line.
 */
package com.dratevio.livecricketscore;

import static org.junit.Assert.assertEquals;

import com.dratevio.livecricketscore.DataOtherCall.CustomConnection;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rule the schedule and points screens rest on: CustomConnection reads the whole body, each line ended by "\n". */
@RunWith(HostRunner.class)
public class CustomConnectionTest {
    @Test
    public void readsBodyLineByLine() throws Exception {
        String body = new CustomConnection("http://scores.example/schedule.json")
                .withMethod(CustomConnection.RequestMethod.GET).readResponse();
        // The lines are joined with "\n" and one more "\n" is added, so every line, the last one
        // included, is expected to end in a newline.
        String expected = String.join("\n", Files.readAllLines(Paths.get("stubs/backend-data/schedule.json"))) + "\n";
        assertEquals(expected, body);
    }
}
