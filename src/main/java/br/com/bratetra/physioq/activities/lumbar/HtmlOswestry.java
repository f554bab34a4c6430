package br.com.bratetra.physioq.activities.lumbar;

/**
 * PDF templates of the Oswestry questionnaire: patient data, one box per section and the result box.
 */
public class HtmlOswestry {
    /** Portuguese form. */
    static String htmloswestry = "<html><body><table width=\"520\" border=\"2\" cellpadding=\"2\"><tr><td>"
            + "<h2 align=\"center\">OSWESTRY</h2>DADOS DO PACIENTE<br><table width=\"508\" border=\"0\"><tr>"
            + "<td>Nome:<br>E-mail:<br>Data de Nascimento:<br>Anotações:</td>"
            + "<td>Sexo:<br>Membro Avaliado:<br>Tempo de Tratamento:</td></tr></table><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>1. Intensidade da dor</td></tr><tr><td><br></td></tr>"
            + "</table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>2. Cuidados pessoais</td></tr><tr><td><br>"
            + "</td></tr><tr><td><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr>"
            + "<td>3. Levantar objetos</td></tr><tr><td><br></td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>4. Caminhar</td></tr><tr><td><br></td></tr><tr><td><br>"
            + "</td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>5. Sentar</td></tr><tr><td><br>"
            + "</td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>6. Ficar em pé</td></tr><tr><td>"
            + "<br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>7. Dormir</td></tr><tr><td>"
            + "<br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>8. Vida sexual</td></tr><tr>"
            + "<td><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>9. Vida social</td></tr>"
            + "<tr><td><br></td></tr><tr><td><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr>"
            + "<td>10. Viagens</td></tr><tr><td><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\">"
            + "<tr align=\"center\"><td><h2>Resultado</h2></td></tr><tr><td>Incapacidade:</td></tr></table><br></body></html>";

    /** English form. */
    static String htmloswestry_en = "<html><body><table width=\"520\" border=\"2\" cellpadding=\"2\"><tr><td>"
            + "<h2 align=\"center\">OSWESTRY</h2>PATIENT DATA<br><table width=\"508\" border=\"0\"><tr>"
            + "<td>Name:<br>E-mail:<br>Date of Birth:<br>Notes:</td><td>Gender:<br>Limb assessed:<br>Time being treated:</td>"
            + "</tr></table><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr>"
            + "<td>1. Pain intensity</td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>2. Personal care</td></tr><tr><td><br></td></tr><tr><td>"
            + "<br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>3. Lifting</td></tr><tr><td>"
            + "<br></td></tr><tr><td><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr>"
            + "<td>4. Walking</td></tr><tr><td><br></td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>5. Sitting</td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>6. Standing</td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>7. Sleeping</td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>8. Sex life</td></tr><tr><td><br></td></tr></table><br>"
            + "<table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>9. Social life</td></tr><tr><td><br></td></tr><tr><td>"
            + "<br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr><td>10. Travelling</td></tr><tr>"
            + "<td><br></td></tr></table><br><table width=\"520\" border=\"1\" cellpadding=\"2\"><tr align=\"center\"><td>"
            + "<h2>RESULT</h2></td></tr><tr><td>Disability:</td></tr></table><br></body></html>";
}
