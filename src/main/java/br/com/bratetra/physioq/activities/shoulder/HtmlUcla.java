package br.com.bratetra.physioq.activities.shoulder;

/**
 * The UCLA report's HTML for ResultadoUcla: Portuguese (htmlucla) and English (htmlucla_en).
 */
public class HtmlUcla {
    static String htmlucla = "<html>\n"
            + "<body>\n"
            + "<table border=\"2\" width=\"520\"><tr><td><h2>UCLA</h2>DADOS DO PACIENTE<br>\n"
            + "<table border=\"0\" width=\"508\"><tr><td>Nome:<br>E-mail:<br>Data de Nascimento:<br>Anotações:</td><td>Sexo:<br>Membro Avaliado:<br>Tempo de Tratamento:</td></tr></table></td></tr></table><br>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>1. Dor</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>2. Função</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>3. Flexão anterior ativa</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>4. Força da flexão anterior (teste manual)</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>5. Satisfação do paciente</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td align=\"center\"><h2>Resultado</h2></td></tr>\n"
            + "<tr><td>Total: ________</td></tr>\n"
            + "</table>\n"
            + "</body>\n"
            + "</html>\n";
    static String htmlucla_en = "<html>\n"
            + "<body>\n"
            + "<table border=\"2\" width=\"520\"><tr><td><h2>UCLA</h2>PATIENT DATA<br>\n"
            + "<table border=\"0\" width=\"508\"><tr><td>Name:<br>E-mail:<br>Date of Birth:<br>Notes:</td><td>Gender:<br>Limb assessed:<br>Time being treated:</td></tr></table></td></tr></table><br>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>1. Pain</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>2. Function</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>3. Active forward flexion</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>4. Strength of forward flexion (manual test)</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>5. Patient satisfaction</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td align=\"center\"><h2>Result</h2></td></tr>\n"
            + "<tr><td>Total: ________</td></tr>\n"
            + "</table>\n"
            + "</body>\n"
            + "</html>\n";
}
