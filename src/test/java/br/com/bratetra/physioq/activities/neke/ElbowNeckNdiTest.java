/*
 * Tests the NDI neck form. Answers are set by resolving each option's radio button id from its
 * name, OK computes the percentage shown on ResultadoNdi, and the result's PDF button writes the
 * report and saves an mNDI and a Patient. The reading and driving switches take those sections out
 * of both the sum and the maximum. A blank section that is not switched off stops the form with
 * the responda dialog.
 */
package br.com.bratetra.physioq.activities.neke;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mNDI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElbowNeckNdiTest {

    /** Checks, in each section 1..10, the option whose score (0..5) is given; -1 leaves it blank. */
    private static void answer(Ndi f, int... scores) {
        // Exactly ten scores are read, so a shorter array throws. Ids are numbered from 1 with six
        // options per section: section 4 with score 3 maps to p22_ndi. An unknown name yields id
        // 0, and the view found for it is null.
        for (int s = 0; s < 10; s++) {
            if (scores[s] >= 0) {
                int id = f.getResources().getIdentifier("p" + (s * 6 + scores[s] + 1) + "_ndi", "id", f.getPackageName());
                ((RadioButton) f.findViewById(id)).setChecked(true);
            }
        }
    }

    private static Ndi open() {
        return AppFlow.tap(AppFlow.dados(), R.id.bt_ndi, Ndi.class);
    }

    private static String score(Ndi f) {
        // Presses OK and reads the percentage from the result screen that this press starts.
        f.findViewById(R.id.btok_ndi).performClick();
        ResultadoNdi r = AppFlow.next(f, ResultadoNdi.class);
        return ((TextView) r.findViewById(R.id.pontosndi)).getText().toString();
    }

    @Test
    public void answeredFormShowsScoreWritesPdfAndSaves() throws Exception {
        Ndi f = open();
        answer(f, 2, 1, 0, 3, 1, 2, 0, 4, 1, 2); // 16 of 50
        f.findViewById(R.id.btok_ndi).performClick();
        ResultadoNdi r = AppFlow.next(f, ResultadoNdi.class);
        assertEquals("32", ((TextView) r.findViewById(R.id.pontosndi)).getText().toString());
        assertEquals("Ana Souza", ((TextView) r.findViewById(R.id.nomendi)).getText().toString());

        r.findViewById(R.id.ndipdf).performClick();
        String pdf = AppFlow.text(AppFlow.pdf());
        assertTrue(pdf, pdf.contains("Ana Souza"));
        assertTrue(pdf, pdf.contains("32 %"));
        assertTrue(pdf, pdf.contains("read as much as I want because of moderate pain"));
        AppFlow.header(AppFlow.pdf());
        AppFlow.inOrder(AppFlow.pdf(), "3. Lifting", "I can lift heavy weights without extra pain", "4. Reading",
                "read as much as I want because of moderate pain", "5. Headaches", "Result:", "32 %");
        // The saved record holds the total as a string and each section's score, here reading at
        // 3.
        assertEquals(1, mNDI.count(mNDI.class, "total = ? and q4 = ?", new String[]{"32", "3"}));
        List<Patient> patients = Patient.listAll(Patient.class);
        assertEquals(1, patients.size());
        assertEquals("NDI", patients.get(0).getQuestionario());
    }

    @Test
    public void unansweredSectionShowsTheDialog() {
        Ndi f = open();
        answer(f, -1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        f.findViewById(R.id.btok_ndi).performClick();
        assertEquals("Responda todas perguntas!", AppFlow.dialogMessage());
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void blankReadingOrDrivingAsksUnlessExcludedAndScoresExactly() {
        Ndi f = open();
        // Reading and driving are blank, so OK is refused; the other eight sections sum to 24.
        answer(f, 5, 5, 5, -1, 5, 4, 0, -1, 0, 0);
        f.findViewById(R.id.btok_ndi).performClick();
        assertEquals("Responda todas perguntas!", AppFlow.dialogMessage());
        assertNull(shadowOf(f).getNextStartedActivity());
        Switch ler = f.findViewById(R.id.switch_read_ndi), car = f.findViewById(R.id.switch_car_ndi);
        // With both sections switched off, the blanks no longer block and the maximum drops to 40.
        ler.setChecked(true);
        car.setChecked(true);
        assertEquals("60", score(f)); // 24 of 40
        ler.setChecked(false);
        car.setChecked(false);
        // Answers only the two sections that were blank; the others keep their earlier checks, so
        // the sum becomes 24 + 5 + 0 = 29.
        answer(f, -1, -1, -1, 5, -1, -1, -1, 0, -1, -1);
        assertEquals("58", score(f)); // 29 of 50
    }

    @Test
    public void blockedStorageShowsPdfNotCreatedAndSavesNothing() throws Exception {
        AppFlow.blockPdfs();
        Ndi f = open();
        // Every section is set to its first option, so OK passes and the result screen opens
        // before the PDF press.
        answer(f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        f.findViewById(R.id.btok_ndi).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(f, ResultadoNdi.class), R.id.ndipdf);
    }

    @Test
    public void excludedSectionLeavesTheSumAndTheMaximum() {
        Ndi f = open();
        answer(f, 2, 2, 2, 5, 2, 2, 2, 2, 2, 2);
        ((Switch) f.findViewById(R.id.switch_read_ndi)).setChecked(true);
        // Switching reading off also hides its radio group.
        assertEquals(View.GONE, f.findViewById(R.id.rg4_ndi).getVisibility());
        assertEquals("40", score(f)); // 18 of 45: reading's 5 left out of both
    }
}
