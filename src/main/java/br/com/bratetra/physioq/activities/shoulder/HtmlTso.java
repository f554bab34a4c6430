package br.com.bratetra.physioq.activities.shoulder;

/**
 * The TSO report's HTML for ResultadoTso: Portuguese (htmltso) and English (htmltso_en).
 */
public class HtmlTso {
    static String htmltso = "<html>\n"
            + "<body>\n"
            + "<table border=\"2\" width=\"520\"><tr><td><h2>TSO</h2>DADOS DO PACIENTE<br>\n"
            + "<table border=\"0\" width=\"508\"><tr><td>Nome:<br>E-mail:<br>Data de Nascimento:<br>Anotações:</td><td>Sexo:<br>Membro Avaliado:<br>Tempo de Tratamento:</td></tr></table></td></tr></table><br>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>1. O ombro fica confortável com o braço ao lado do corpo?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>2. O ombro permite dormir confortavelmente?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>3. Consegue alcançar a parte baixa das costas?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>4. Consegue pôr a mão atrás da cabeça?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>5. Consegue pôr uma moeda numa prateleira na altura do ombro?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>6. Consegue levantar 0,5 kg até o ombro?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>7. Consegue levantar 3,5 kg até o ombro?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>8. Consegue carregar 9 kg ao lado do corpo?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>9. Consegue arremessar uma bola por baixo a 9 m?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>10. Consegue arremessar uma bola por cima a 18 m?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>11. Consegue lavar as costas do ombro oposto?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>12. O ombro permite trabalhar em tempo integral?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td align=\"center\"><h2>Resultado</h2></td></tr>\n"
            + "<tr><td>Total: ________</td></tr>\n"
            + "</table>\n"
            + "</body>\n"
            + "</html>\n";
    static String htmltso_en = "<html>\n"
            + "<body>\n"
            + "<table border=\"2\" width=\"520\"><tr><td><h2>TSO</h2>PATIENT DATA<br>\n"
            + "<table border=\"0\" width=\"508\"><tr><td>Name:<br>E-mail:<br>Date of Birth:<br>Notes:</td><td>Gender:<br>Limb assessed:<br>Time being treated:</td></tr></table></td></tr></table><br>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>1. Is your shoulder comfortable with your arm at your side?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>2. Does your shoulder allow you to sleep comfortably?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>3. Can you reach the small of your back?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>4. Can you place your hand behind your head?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>5. Can you place a coin on a shelf at shoulder level?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>6. Can you lift 0.5 kg to shoulder level?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>7. Can you lift 3.5 kg to shoulder level?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>8. Can you carry 9 kg at your side?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>9. Can you toss a ball underhand 9 m?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>10. Can you throw a ball overhand 18 m?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>11. Can you wash the back of your opposite shoulder?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td>12. Would your shoulder allow you to work full time?</td></tr><tr><td><br></td></tr></table>\n"
            + "<table border=\"1\" width=\"520\"><tr><td align=\"center\"><h2>Result</h2></td></tr>\n"
            + "<tr><td>Total: ________</td></tr>\n"
            + "</table>\n"
            + "</body>\n"
            + "</html>\n";
}
