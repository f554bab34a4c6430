/*
 * Drives the three lumbar questionnaires (STarT Back, Oswestry and Roland Morris) under
 * Robolectric, from the Dados screen to their result screens. Each form is reached with
 * AppFlow.tap, answered through the activities' static view fields, submitted with its OK button,
 * and its result screen taken with AppFlow.next. The tests check the shown scores, the PDF that
 * each result's button writes and the rows saved with it. The PDF checks read the latest report
 * through AppFlow.pdf and require its labels and answers in a fixed order through AppFlow.inOrder.
 */
package br.com.bratetra.physioq.activities.lumbar;

import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mOswestry;
import br.com.bratetra.physioq.model.mRolandMorris;
import br.com.bratetra.physioq.model.mStartBack;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LumbarTest {

    /**
     * Reads a view's text by id; the view must be a TextView, or the cast throws.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Requires exactly one Patient row in the table, and that this row carries the test name, the
     * questionnaire tag and the score as strings. A duplicate save fails the first count and a
     * wrong tag or score fails the second.
     */
    private static void savedPatient(String questionario, String score) {
        assertEquals(1, Patient.count(Patient.class));
        assertEquals(1, Patient.count(Patient.class, "nome = ? and questionario = ? and ponto = ?",
                new String[]{"Ana Souza", questionario, score}));
    }

    @Test
    public void startBackScoresWritesThePdfAndSaves() throws Exception {
        Dados d = AppFlow.dados();
        StartBack f = AppFlow.tap(d, R.id.bt_sbst, StartBack.class);
        // Ticks items 1, 3, 5, 6 and 8. With the last question's selection 5 adding one point, the
        // total is 5 + 1 = 6, and items 5, 6 and 8 plus item 9 give the psychosocial 4.
        for (int i : new int[]{0, 2, 4, 5, 7}) StartBack.cb[i].setChecked(true);
        StartBack.spP1.setSelection(5);
        f.findViewById(R.id.btok).performClick();
        ResultadoStartBack r = AppFlow.next(f, ResultadoStartBack.class);
        assertEquals("6", text(r, R.id.pontossbst));
        assertEquals("4 pontos", text(r, R.id.psichosbst));

        r.findViewById(R.id.pdfsbst).performClick();
        String pdf = AppFlow.text(AppFlow.pdf());
        assertTrue(pdf, pdf.contains("Ana Souza"));
        assertTrue(pdf, pdf.contains("6 p"));
        AppFlow.header(AppFlow.pdf());
        // Ticked items print with a leading X in item order, then item 9's chosen answer, then the
        // two scores.
        AppFlow.inOrder(AppFlow.pdf(), "X 1. My back pain", "X 3. I have only walked", "X 5. It is not safe",
                "X 6. Worrying thoughts", "X 8. I have not enjoyed", "9. How bothersome", "Extremely",
                "Total score:", "6 points", "Psychosocial subscale:", "4 points");
        assertEquals(1, mStartBack.listAll(mStartBack.class).size());
        savedPatient("STarT Back Screening Tool", "6");
    }

    @Test
    @Config(qualifiers = "de")
    public void startBackGermanPdfDrawsTheScores() throws Exception {
        // The default locale is changed along with the de resource qualifier, then restored in
        // finally so later tests in the same JVM keep their locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMAN);
        try {
            StartBack f = AppFlow.tap(AppFlow.dados(), R.id.bt_sbst, StartBack.class);
            for (int i : new int[]{0, 2, 4, 5, 7}) StartBack.cb[i].setChecked(true);
            StartBack.spP1.setSelection(5);
            f.findViewById(R.id.btok).performClick();
            AppFlow.next(f, ResultadoStartBack.class).findViewById(R.id.pdfsbst).performClick();
            // Under German resources the PDF labels and unit words are still expected in English,
            // with the same 6 and 4 as in the English run.
            AppFlow.inOrder(AppFlow.pdf(), "Total score:", "6 points", "Psychosocial subscale:", "4 points");
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void blockedStorageShowsPdfNotCreatedAndSavesNothing() throws Exception {
        // With PDF writing blocked, each form still reaches its result screen with minimal
        // answers: STarT Back with no ticks, Oswestry with the first option of every section, and
        // Roland Morris with nothing ticked.
        AppFlow.blockPdfs();
        StartBack sb = AppFlow.tap(AppFlow.dados(), R.id.bt_sbst, StartBack.class);
        StartBack.spP1.setSelection(1);
        sb.findViewById(R.id.btok).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(sb, ResultadoStartBack.class), R.id.pdfsbst);

        Oswestry osw = AppFlow.tap(AppFlow.dados(), R.id.bt_oswestry, Oswestry.class);
        for (int q = 0; q < 10; q++) Oswestry.rb[q * 7].setChecked(true);
        osw.findViewById(R.id.btok_osw).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(osw, ResultadoOswestry.class), R.id.fpdf);

        RolandMorris rm = AppFlow.tap(AppFlow.dados(), R.id.bt_roland_morris, RolandMorris.class);
        rm.findViewById(R.id.btok_rm).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(rm, ResultadoRolandMorris.class), R.id.apdf);
    }

    @Test
    public void startBackPsychosocialSubscoreCountsItemsFiveToNine() {
        StartBack f = AppFlow.tap(AppFlow.dados(), R.id.bt_sbst, StartBack.class);
        // Items 1 to 4 lie outside the subscale, and selection 3 scores 0 on the last question.
        // This gives a total of 4 and a psychosocial score of 0.
        for (int i = 0; i < 4; i++) StartBack.cb[i].setChecked(true);
        StartBack.spP1.setSelection(3);
        f.findViewById(R.id.btok).performClick();
        assertEquals("0", StartBack.tvsbst_psico.getText().toString());
        assertEquals("4", StartBack.tvsbst.getText().toString());

        // Adding item 7 and moving the last answer to selection 4 adds one point to each figure:
        // total 4 + 1 + 1 = 6, psychosocial 0 + 1 + 1 = 2. The second OK is pressed on the same
        // form.
        StartBack.cb[6].setChecked(true);
        StartBack.spP1.setSelection(4);
        f.findViewById(R.id.btok).performClick();
        assertEquals("2", StartBack.tvsbst_psico.getText().toString());
        assertEquals("6", StartBack.tvsbst.getText().toString());
    }

    @Test
    public void oswestryScoresWritesThePdfAndSaves() throws Exception {
        Dados d = AppFlow.dados();
        Oswestry f = AppFlow.tap(d, R.id.bt_oswestry, Oswestry.class);
        int[] opcao = {0, 1, 5, 3, 4, 2, 0, 1, 2, 3}; // 21 of 50
        // Each section has seven radio buttons, so index q*7 + k picks option k (0 to 5) of
        // section q+1. The options sum to 21 of 50, shown as 42.
        for (int q = 0; q < 10; q++) Oswestry.rb[q * 7 + opcao[q]].setChecked(true);
        f.findViewById(R.id.btok_osw).performClick();
        ResultadoOswestry r = AppFlow.next(f, ResultadoOswestry.class);
        assertEquals("42", text(r, R.id.pontosow));

        r.findViewById(R.id.fpdf).performClick();
        String pdf = AppFlow.text(AppFlow.pdf());
        assertTrue(pdf, pdf.contains("Ana Souza"));
        // The PDF prints the percentage with a space before the sign.
        assertTrue(pdf, pdf.contains("42 %"));
        AppFlow.header(AppFlow.pdf());
        AppFlow.inOrder(AppFlow.pdf(), "1. Pain intensity", "I have no pain at the moment.", "2. Personal care",
                "9. Social life", "Pain has no significant effect", "10. Travelling", "Journeys of less than 1 hour.",
                "Disability:", "42 %");
        // Section 3 option 5 and section 10 option 3 print their own texts.
        assertTrue(pdf, pdf.contains(r.getString(R.string.p3_rb6_osw)));
        assertTrue(pdf, pdf.contains(r.getString(R.string.p10_rb4_osw)));
        assertEquals(1, mOswestry.listAll(mOswestry.class).size());
        savedPatient("OSWESTRY", "42");
    }

    @Test
    public void oswestryLeavesNotApplicableSectionsOutOfTheMaximum() {
        Oswestry f = AppFlow.tap(AppFlow.dados(), R.id.bt_oswestry, Oswestry.class);
        for (int q = 0; q < 9; q++) Oswestry.rb[q * 7 + 2].setChecked(true);
        // rb[69] is the seventh button of section 10, the one that takes the section out of the
        // count. Nine sections at 2 give 18 of 45.
        Oswestry.rb[69].setChecked(true);
        f.findViewById(R.id.btok_osw).performClick();
        // 18 of 45, not of 50.
        assertEquals("40", Oswestry.tv.getText().toString());
    }

    @Test
    public void oswestryAsksForEverySection() {
        Oswestry f = AppFlow.tap(AppFlow.dados(), R.id.bt_oswestry, Oswestry.class);
        // Section 10 is left blank, so OK must show the responda message and start no activity.
        for (int q = 0; q < 9; q++) Oswestry.rb[q * 7].setChecked(true);
        f.findViewById(R.id.btok_osw).performClick();
        assertEquals(f.getString(R.string.responda), AppFlow.dialogMessage());
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void rolandMorrisScoresWritesThePdfAndSaves() throws Exception {
        Dados d = AppFlow.dados();
        RolandMorris f = AppFlow.tap(d, R.id.bt_roland_morris, RolandMorris.class);
        // Ticks items 1, 5 and 24 for a score of 3; the pain slider at 7 is shown on its own as 7
        // pontos.
        for (int i : new int[]{0, 4, 23}) RolandMorris.cb[i].setChecked(true);
        ((DiscreteSeekBar) f.findViewById(R.id.dsb_dor_rm)).setProgress(7);
        f.findViewById(R.id.btok_rm).performClick();
        ResultadoRolandMorris r = AppFlow.next(f, ResultadoRolandMorris.class);
        assertEquals("3", text(r, R.id.pontosroland));
        assertEquals("7 pontos", text(r, R.id.pdorroland));

        r.findViewById(R.id.apdf).performClick();
        String pdf = AppFlow.text(AppFlow.pdf());
        assertTrue(pdf, pdf.contains("Ana Souza"));
        // The score must stand alone on a line, so a 3 inside another number or label does not
        // satisfy the check.
        assertTrue(pdf, Pattern.compile("(?m)^3$").matcher(pdf).find());
        AppFlow.header(AppFlow.pdf());
        AppFlow.inOrder(AppFlow.pdf(), "X 1. I stay at home", "X 5. I use a handrail", "X 24. I stay in bed",
                "Score: 3", "Pain (0 to 10):", "7");
        assertEquals(1, mRolandMorris.listAll(mRolandMorris.class).size());
        savedPatient("Roland Morris", "3");
    }
}
