package br.com.bratetra.physioq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import br.com.bratetra.physioq.activities.HomeActivity;
import br.com.bratetra.physioq.activities.date.Dados;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own joins, as the tests walk them: HomeActivity, Dados, a form, its result, the PDF.
 */
public class AppFlow {

    /** HomeActivity, its new-patient button, and Dados with a patient typed in. */
    public static Dados dados() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dados dados = tap(home, R.id.bt_novo, Dados.class);
        Dados.ednome.setText("Ana Souza");
        Dados.edemail.setText("ana@exemplo.com");
        Dados.eddata.setText("01/02/1990");
        Dados.edtto.setText("3 meses");
        Dados.edcirurgia.setText("Nenhuma");
        Dados.txtviewsex.setText("F");
        Dados.txtdominate.setText("Direito");
        return dados;
    }

    /** The activity that from started last, checked to be type, then built and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view id on from and opens what it started. */
    public static <T extends Activity> T tap(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(from, type);
    }

    /** The message of the alert dialog shown last, such as a form's "answer all" warning. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog", dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    /** The one PDF written under PhysioQ on external storage. */
    public static File pdf() {
        File[] pdfs = new File(Environment.getExternalStorageDirectory(), "PhysioQ")
                .listFiles((dir, name) -> name.endsWith(".pdf"));
        assertNotNull("no PhysioQ folder", pdfs);
        assertEquals(1, pdfs.length);
        return pdfs[0];
    }

    /** The text of every page of a PDF. */
    public static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        reader.close();
        return text.toString();
    }
}
