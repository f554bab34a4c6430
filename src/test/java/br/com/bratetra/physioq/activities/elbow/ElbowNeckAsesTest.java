/*
 * Exercises the Ases form under Robolectric: a full set of answers checked through the result
 * screen, the PDF and the saved rows, the blocked-storage path, the unanswered-item dialog, and a
 * landscape dialog that changes the language. Tests that change the default locale rely on the
 * @After hook to put back the locale captured when the test instance was built.
 */
package br.com.bratetra.physioq.activities.elbow;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.date.Dados;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mAses;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElbowNeckAsesTest {
    /**
     * Captured for each test, since JUnit builds a fresh instance for every test method.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private static void check(Ases f, int id) {
        ((RadioButton) f.findViewById(id)).setChecked(true);
    }

    /** Q1-7 "2", Q8 never tried, Q9 "3", Q10 "1", then OK. */
    private static void answer(Ases f) {
        // One id per item; the button for Q8 is the never-tried option, so it adds no points and
        // drops out of the maximum, leaving 9 items of 3 points each.
        int[] ids = {R.id.rb_p3f_ases, R.id.rb_p7f_ases, R.id.rb_p11f_ases, R.id.rb_p15f_ases, R.id.rb_p19f_ases,
                R.id.rb_p23f_ases, R.id.rb_p27f_ases, R.id.rb_p33f_ases, R.id.rb_p37f_ases, R.id.rb_p40f_ases};
        for (int id : ids) {
            check(f, id);
        }
        // There is no looper idle here; callers follow with AppFlow.next or pdfNotCreated.
        f.findViewById(R.id.btok_ases).performClick();
    }

    private static String text(Ases f, int id) {
        return ((TextView) f.findViewById(id)).getText().toString();
    }

    @Test
    public void answeredFormShowsScoreWritesPdfAndSaves() throws Exception {
        Ases.p1 = 7; // a previous run's pain: the slider, left alone at 0, must win
        Dados d = AppFlow.dados();
        Ases f = AppFlow.tap(d, R.id.bt_ases, Ases.class);
        // Q1-7 "2", Q8 never tried, Q9 "3", Q10 "1": 18 of 27 -> function 33; pain 0 -> 50.
        answer(f);
        ResultadoAses r = AppFlow.next(f, ResultadoAses.class);
        // Total 33 + 50 = 83; the function percentage is 18/27 = 66.7, truncated to 66.
        assertEquals("83", ((TextView) r.findViewById(R.id.pontosases)).getText().toString());
        assertEquals("100 %", ((TextView) r.findViewById(R.id.pdor_ases)).getText().toString());
        assertEquals("66 %", ((TextView) r.findViewById(R.id.pfun_ases)).getText().toString());
        assertEquals("Ana Souza", ((TextView) r.findViewById(R.id.nomeases)).getText().toString());

        r.findViewById(R.id.asespdf).performClick();
        String pdf = AppFlow.text(AppFlow.pdf());
        assertTrue(pdf, pdf.contains("Ana Souza"));
        assertTrue(pdf, pdf.contains("83 %"));
        AppFlow.header(AppFlow.pdf());
        // Items print in two columns, 1-5 beside 6-10, so a page row reads item 1 then item 6;
        // inOrder only needs these strings in this order.
        AppFlow.inOrder(AppFlow.pdf(), "Pain today", "0", "1. Put on a coat:", "2", "6. Reach a high shelf:", "2",
                "8. Throw overhand:", "Never Try", "4. Manage toileting:", "2", "9. Do usual work:", "3",
                "5. Comb hair:", "2", "10. Do usual sport:", "1", "Pain:", "100 %", "Function:", "66 %", "Total:", "83 %");
        List<mAses> saved = mAses.listAll(mAses.class);
        assertEquals(1, saved.size());
        // P1 is 0, not the stale 7, so the saved pain came from the slider.
        assertEquals("0", saved.get(0).getP1());
        assertEquals("83", saved.get(0).getTotal());
        List<Patient> patients = Patient.listAll(Patient.class);
        assertEquals(1, patients.size());
        assertEquals("ASES", patients.get(0).getQuestionario());
    }

    @Test
    public void blockedStorageSaysNoPdfAndSavesNoPatient() throws Exception {
        Dados d = AppFlow.dados();
        // Storage is blocked before the form opens; pdfNotCreated then checks the result's PDF
        // button.
        AppFlow.blockPdfs();
        Ases f = AppFlow.tap(d, R.id.bt_ases, Ases.class);
        answer(f);
        AppFlow.pdfNotCreated(AppFlow.next(f, ResultadoAses.class), R.id.asespdf);
    }

    @Test
    public void unansweredQuestionShowsTheDialog() {
        Ases f = AppFlow.tap(AppFlow.dados(), R.id.bt_ases, Ases.class);
        // Only the first item is answered, so OK shows the responda dialog and starts nothing.
        check(f, R.id.rb_p1f_ases);
        f.findViewById(R.id.btok_ases).performClick();
        assertEquals(f.getString(R.string.responda), AppFlow.dialogMessage());
        assertNull(shadowOf(f).getNextStartedActivity());
    }

    @Test
    public void landscapeDialogSwitchesTheLanguage() {
        // The qualifiers and default locale are set before the activity is built, so it starts in
        // landscape and in English although the intent passes pt.
        RuntimeEnvironment.setQualifiers("en-rUS-land");
        Locale.setDefault(Locale.US);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), Ases.class).putExtra("idioma", "pt");
        ActivityController<Ases> c = Robolectric.buildActivity(Ases.class, it).setup();
        assertEquals("How bad is your pain today?", text(c.get(), R.id.p1d_ases));

        // Setup leaves a dialog whose message is Landscape; its negative button switches the
        // default locale and the labels to Portuguese.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Landscape", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the language change finish before the label is read again.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("pt", Locale.getDefault().getLanguage());
        assertEquals("Quanta dor você sente hoje?", text(c.get(), R.id.p1d_ases));
    }
}
