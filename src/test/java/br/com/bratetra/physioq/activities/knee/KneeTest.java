/*
 * Runs each knee questionnaire form under Robolectric, presses OK and checks the score on the
 * result screen against a hand-worked total, then follows the PDF button and checks the saved
 * model row and Patient row. Radio answers are given as 0-based option indexes, one per RadioGroup
 * in order, and sliders as raw progress values, both set straight on the views. Separate tests
 * cover the answer rules: the reversed ACL-RSI items, an unanswered Kujala item, the one-part rule
 * of VISA-P item 8 and blocked PDF storage.
 */
package br.com.bratetra.physioq.activities.knee;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import br.com.bratetra.physioq.AppFlow;
import br.com.bratetra.physioq.R;
import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.model.Patient;
import br.com.bratetra.physioq.model.mAclRsi;
import br.com.bratetra.physioq.model.mFulkerson;
import br.com.bratetra.physioq.model.mKujala;
import br.com.bratetra.physioq.model.mLysholm;
import br.com.bratetra.physioq.model.mVISAP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five knee questionnaires, each reached as the app reaches it: HomeActivity, Dados, the knee
 * chooser, the form, its result and the PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class KneeTest {

    /**
     * Taps the knee button on the Dados screen and returns the chooser from which each form is
     * opened.
     */
    private static KneeQuestionaryActivity chooser() {
        return AppFlow.tap(AppFlow.dados(), R.id.bt_knee, KneeQuestionaryActivity.class);
    }

    /** Checks the option (0-based) of each RadioGroup, in order. */
    private static void answer(Activity form, int[] groups, int... options) {
        // Only options.length groups are touched, so a shorter list leaves the later groups
        // unanswered, as the Kujala test does on purpose.
        for (int i = 0; i < options.length; i++) {
            RadioGroup g = form.findViewById(groups[i]);
            ((RadioButton) g.getChildAt(options[i])).setChecked(true);
        }
    }

    private static void slide(Activity form, int id, int value) {
        ((SeekBar) form.findViewById(id)).setProgress(value);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the PDF button and returns the PDF's text; the click also opens HomeActivity. */
    private static String pdf(Activity result, int id) throws Exception {
        result.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so any earlier start must be
        // consumed before this call or this check sees it instead of HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        return AppFlow.text(AppFlow.pdf());
    }

    /** The result's Up arrow (the toolbar's navigation button) opens the knee chooser. */
    private static void upOpensChooser(Activity result) {
        Toolbar bar = result.findViewById(R.id.tool_bar);
        // Clicks every ImageButton child of the toolbar, which reaches the Up arrow without
        // needing its id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        AppFlow.next(result, KneeQuestionaryActivity.class);
    }

    private static void savedPatient(String questionario) {
        List<Patient> patients = Patient.listAll(Patient.class);
        assertEquals(1, patients.size());
        assertEquals("Ana Souza", patients.get(0).getNome());
        assertEquals(questionario, patients.get(0).getQuestionario());
    }

    /**
     * Slider ids in item order, shared by both ACL-RSI tests.
     */
    private static final int[] ACL = {R.id.sbv1_a, R.id.sbv2_a, R.id.sbv3_a, R.id.sbv4_a, R.id.sbv5_a, R.id.sbv6_a,
            R.id.sbv7_a, R.id.sbv8_a, R.id.sbv9_a, R.id.sbv10_a, R.id.sbv11_a, R.id.sbv12_a};

    @Test
    public void aclRsi() throws Exception {
        AclRsi form = AppFlow.tap(chooser(), R.id.bt_aclrsi, AclRsi.class);
        // Items 2, 3, 6, 7, 9 and 10 count as 10 - value: 8+8+8+8+7+8 = 47; the others add
        // 8+8+8+7+8+8 = 47, out of 120.
        int[] values = {8, 2, 2, 8, 8, 2, 2, 7, 3, 2, 8, 8};
        for (int i = 0; i < 12; i++) {
            slide(form, ACL[i], values[i]);
        }
        form.findViewById(R.id.btok).performClick();
        ResultadoAclRsi result = AppFlow.next(form, ResultadoAclRsi.class);
        // (47 + 47) * 100 / 120
        assertEquals("78", text(result, R.id.pontoaclrsi));

        String pdf = pdf(result, R.id.aclrsipdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("78 %"));
        List<mAclRsi> saved = mAclRsi.listAll(mAclRsi.class);
        assertEquals(1, saved.size());
        // The row keeps the raw slider values (item 9 stays 3, not 7); the reversal only enters
        // the score.
        assertEquals("7", saved.get(0).getP8());
        assertEquals("3", saved.get(0).getP9());
        assertEquals("78", saved.get(0).getTotal());
        savedPatient("ACL RSI");
    }

    @Test
    public void aclRsiReversesItems2_3_6_7_9_10() {
        AclRsi form = AppFlow.tap(chooser(), R.id.bt_aclrsi, AclRsi.class);
        // With the straight items at 10 and the reversed ones still at 0, every item counts 10:
        // 120 of 120 = 100.
        for (int i : new int[]{0, 3, 4, 7, 10, 11}) {
            slide(form, ACL[i], 10);
        }
        // geraResultado is called directly and writes the static AclRsi.resultado, so no result
        // screen is needed.
        form.geraResultado();
        assertEquals(100, AclRsi.resultado);
        for (int i : new int[]{1, 2, 5, 6, 8, 9}) {
            slide(form, ACL[i], 10);
        }
        // The reversed items at 10 now count 0, leaving 60 of 120 = 50.
        form.geraResultado();
        assertEquals(50, AclRsi.resultado);
    }

    private static final int[] LYSH = {R.id.rg1_lysh, R.id.rg2_lysh, R.id.rg3_lysh, R.id.rg4_lysh, R.id.rg5_lysh,
            R.id.rg6_lysh, R.id.rg7_lysh, R.id.rg8_lysh};

    @Test
    public void lysholm() throws Exception {
        Lysholm form = AppFlow.tap(chooser(), R.id.bt_lysholm, Lysholm.class);
        // Index 1 on question 4 and index 2 on question 7 are the only answers that are not the
        // first option.
        answer(form, LYSH, 0, 0, 0, 1, 0, 0, 2, 0);
        form.findViewById(R.id.btok).performClick();
        ResultadoLysholm result = AppFlow.next(form, ResultadoLysholm.class);
        // 100 - 5 (question 4) - 8 (question 7)
        assertEquals("87", text(result, R.id.pontoslysholm));
        upOpensChooser(result);

        String pdf = pdf(result, R.id.lysholmpdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("87 points"));
        // Question 8's own answer, not question 7's first option.
        assertTrue(pdf, pdf.contains(result.getString(R.string.p8_rb1_lysh)));
        assertTrue(pdf, !pdf.contains(result.getString(R.string.p7_rb1_lysh)));
        assertEquals(1, mLysholm.count(mLysholm.class, "q7 = ? and q8 = ? and total = ?", new String[]{"2", "5", "87"}));
        savedPatient("LYSHOLM");
    }

    private static final int[] KUJ = {R.id.rg1_kuj, R.id.rg2_kuj, R.id.rg3_kuj, R.id.rg4_kuj, R.id.rg5_kuj,
            R.id.rg6_kuj, R.id.rg7_kuj, R.id.rg8_kuj, R.id.rg9_kuj, R.id.rg10_kuj, R.id.rg11_kuj, R.id.rg12_kuj,
            R.id.rg13_kuj};

    @Test
    public void kujala() throws Exception {
        Kujala form = AppFlow.tap(chooser(), R.id.bt_kujala, Kujala.class);
        // Twelve options for thirteen groups leave question 13 blank, so OK shows the responda
        // dialog and no activity starts.
        answer(form, KUJ, 0, 0, 0, 1, 0, 0, 0, 0, 2, 0, 0, 0);
        form.findViewById(R.id.btok).performClick();
        assertEquals(form.getString(R.string.responda), AppFlow.dialogMessage());
        assertNull(shadowOf(form).getNextStartedActivity());

        // The second pass checks the same twelve again and adds index 1 for question 13.
        answer(form, KUJ, 0, 0, 0, 1, 0, 0, 0, 0, 2, 0, 0, 0, 1);
        form.findViewById(R.id.btok).performClick();
        ResultadoKujala result = AppFlow.next(form, ResultadoKujala.class);
        // 100 - 2 (question 4) - 4 (question 9) - 2 (question 13)
        assertEquals("92", text(result, R.id.pontoskujala));
        upOpensChooser(result);

        String pdf = pdf(result, R.id.kujalapdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("92 points"));
        List<mKujala> saved = mKujala.listAll(mKujala.class);
        assertEquals(1, saved.size());
        assertEquals("8", saved.get(0).getP4());
        assertEquals("6", saved.get(0).getP9());
        assertEquals("92", saved.get(0).getTotal());
        savedPatient("KUJALA");
    }

    private static final int[] VISAP = {R.id.rg7_visap, R.id.rg8a_visap, R.id.rg8b_visap, R.id.rg8c_visap};

    @Test
    @Config(qualifiers = "pt")
    public void visaP() throws Exception {
        VisaP form = AppFlow.tap(chooser(), R.id.bt_visap, VisaP.class);
        int[] sliders = {R.id.sbv1_visap, R.id.sbv2_visap, R.id.sbv3_visap, R.id.sbv4_visap, R.id.sbv5_visap, R.id.sbv6_visap};
        for (int i = 0; i < 6; i++) {
            // Progress values 3 to 8 add 33 points.
            slide(form, sliders[i], 3 + i);
        }
        assertEquals("70 min", text(form, R.id.tvmin_visap));
        // Index 2 for item 7 and index 3 for part 8A; parts 8B and 8C stay blank.
        answer(form, VISAP, 2, 3);
        form.findViewById(R.id.btok).performClick();
        resultado_visa_p result = AppFlow.next(form, resultado_visa_p.class);
        // 3+4+5+6+7+8 + 7 (item 7) + 21 (item 8a)
        assertEquals("61", text(result, R.id.pontosvp));

        String pdf = pdf(result, R.id.fpdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("61") && pdf.contains("70 min"));
        // q1 holds the minutes (70), while q7 and q8a hold their points.
        assertEquals(1, mVISAP.count(mVISAP.class, "q1 = ? and q7 = ? and q8a = ? and total = ?",
                new String[]{"70", "7", "21", "61"}));
        savedPatient("VISA P");
    }

    @Test
    public void visaPTakesOnlyOnePartOfItem8() {
        VisaP form = AppFlow.tap(chooser(), R.id.bt_visap, VisaP.class);
        // Item 7 plus parts 8A and 8B: two parts of item 8 give a toast and clear all three
        // groups.
        answer(form, VISAP, 3, 0, 1);
        form.findViewById(R.id.btok).performClick();
        assertEquals(form.getString(R.string.uma_questao), ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.rg8a_visap, R.id.rg8b_visap, R.id.rg8c_visap}) {
            assertEquals(-1, ((RadioGroup) form.findViewById(id)).getCheckedRadioButtonId());
        }
        assertNull(shadowOf(form).getNextStartedActivity());

        // With all three parts checked, the same message comes as a dialog rather than a toast.
        answer(form, VISAP, 3, 0, 1, 2);
        form.findViewById(R.id.btok).performClick();
        assertEquals(form.getString(R.string.uma_questao), AppFlow.dialogMessage());
        assertNull(shadowOf(form).getNextStartedActivity());

        // After the dialog's neutral button, OK shows the questao_oito toast and still starts
        // nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.btok).performClick();
        assertEquals(form.getString(R.string.questao_oito), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Part 8A alone is accepted; with the sliders untouched, the total of 40 comes from items
        // 7 and 8A and is read through VisaP's static edresulvp field.
        answer(form, VISAP, 3, 4);
        form.findViewById(R.id.btok).performClick();
        AppFlow.next(form, resultado_visa_p.class);
        assertEquals("40", VisaP.edresulvp.getText().toString());
    }

    @Test
    public void blockedStorageShowsPdfNotCreatedAndSavesNothing() throws Exception {
        // PDFs are blocked once for all four forms; ACL RSI is submitted with untouched sliders,
        // the others with every first option.
        AppFlow.blockPdfs();
        AclRsi acl = AppFlow.tap(chooser(), R.id.bt_aclrsi, AclRsi.class);
        acl.findViewById(R.id.btok).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(acl, ResultadoAclRsi.class), R.id.aclrsipdf);

        Lysholm lys = AppFlow.tap(chooser(), R.id.bt_lysholm, Lysholm.class);
        answer(lys, LYSH, 0, 0, 0, 0, 0, 0, 0, 0);
        lys.findViewById(R.id.btok).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(lys, ResultadoLysholm.class), R.id.lysholmpdf);

        Kujala kuj = AppFlow.tap(chooser(), R.id.bt_kujala, Kujala.class);
        answer(kuj, KUJ, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        kuj.findViewById(R.id.btok).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(kuj, ResultadoKujala.class), R.id.kujalapdf);

        VisaP vp = AppFlow.tap(chooser(), R.id.bt_visap, VisaP.class);
        answer(vp, VISAP, 0, 0);
        vp.findViewById(R.id.btok).performClick();
        AppFlow.pdfNotCreated(AppFlow.next(vp, resultado_visa_p.class), R.id.fpdf);
    }

    private static final int[] FULK = {R.id.rg1_fulk, R.id.rg2_fulk, R.id.rg3_fulk, R.id.rg4_fulk, R.id.rg5_fulk,
            R.id.rg6_fulk, R.id.rg7_fulk};

    @Test
    public void fulkerson() throws Exception {
        Fulkerson form = AppFlow.tap(chooser(), R.id.bt_fulkerson, Fulkerson.class);
        // Index 1 on question 3 and index 2 on question 6; every other question takes its first
        // option.
        answer(form, FULK, 0, 0, 1, 0, 0, 2, 0);
        form.findViewById(R.id.btok).performClick();
        ResultadoFulkerson result = AppFlow.next(form, ResultadoFulkerson.class);
        // 100 - 5 (stairs) - 15 (pain)
        assertEquals("80", text(result, R.id.pontosfulkerson));

        String pdf = pdf(result, R.id.fulkersonpdf);
        assertTrue(pdf, pdf.contains("Ana Souza") && pdf.contains("80 points"));
        List<mFulkerson> saved = mFulkerson.listAll(mFulkerson.class);
        assertEquals(1, saved.size());
        assertEquals("15", saved.get(0).getP3());
        assertEquals("20", saved.get(0).getP6());
        assertEquals("80", saved.get(0).getTotal());
        // The questionnaire tag is matched exactly, in this mixed case, unlike the upper-case tags
        // of the other knee forms.
        savedPatient("Fulkerson");
    }
}
