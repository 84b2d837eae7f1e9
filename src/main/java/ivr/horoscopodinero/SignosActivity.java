/*
 * Shows the money horoscope screen. onCreate first runs verificarIdioma, which sets the title and
 * settings texts and fills the sign-name and text tables from the saved language. It then adds one
 * clickable row per sign to the Signos container. Clicking a row computes indiceHoroscopo from the
 * current date and the row's position and shows that entry in tvHoroscopo, and the settings text
 * opens AjustesActivity. verificarIdioma must run before the loop, since both arrays stay null
 * until it does.
 */
package ivr.horoscopodinero;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class SignosActivity extends AppCompatActivity {

    private TextView tvTitulo;
    private TextView tvAjustes;
    private TextView tvHoroscopo;
    private LinearLayout Signos;

    private String[] nombresSignos;
    /**
     * Refers to one of the shared HoroscoposXxx.dinero arrays chosen by verificarIdioma, not to a
     * copy of it.
     */
    private String[] dinero;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signos);

        tvTitulo = (TextView) findViewById(R.id.tvTitulo);
        tvAjustes = (TextView) findViewById(R.id.tvAjustes);
        tvHoroscopo = (TextView) findViewById(R.id.tvHoroscopo);
        Signos = (LinearLayout) findViewById(R.id.Signos);

        //Verificamos el idioma para cargar los textos y la tabla de horóscopos
        verificarIdioma();

        //Un texto por signo, de Aries a Piscis
        for(int i = 0; i < nombresSignos.length; i++){
            // Copied into a final local so each anonymous listener captures its own row position,
            // because the changing loop variable cannot be captured.
            final int signo = i;
            TextView tvSigno = new TextView(this);
            tvSigno.setText(nombresSignos[i]);
            tvSigno.setTextSize(20);
            tvSigno.setPadding(0, 16, 0, 16);
            tvSigno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The date is read on each click, not when the row is built, so a screen left
                    // open past midnight shows the next day's text.
                    tvHoroscopo.setText(dinero[indiceHoroscopo(Calendar.getInstance(), signo, dinero.length)]);
                }
            });
            Signos.addView(tvSigno);
        }

        tvAjustes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignosActivity.this, AjustesActivity.class));
            }
        });
    }

    /** El mismo texto para un signo todo el día, distinto para cada signo y para cada día. */
    static int indiceHoroscopo(Calendar fecha, int signo, int total){
        // Example: day 40 for Tauro (1) with 12 texts gives (40 + 1) % 12 = 5. Neighbouring signs
        // differ on the same day only while total is greater than one, and a total of zero makes
        // the modulo throw ArithmeticException.
        return (fecha.get(Calendar.DAY_OF_YEAR) + signo) % total;
    }

    public void verificarIdioma(){
        SharedPreferences ajustes = getSharedPreferences ("ajustes", Context.MODE_PRIVATE);
        // An unset idioma and any value other than INGLES or PORTUGUES fall through to the Spanish
        // branch.
        switch (ajustes.getString("idioma","")){
            case "INGLES":
                tvTitulo.setText("MONEY HOROSCOPE");
                tvAjustes.setText("Settings");
                // All three branches list the signs from Aries to Pisces in the same order, so a
                // row index means the same sign in every language.
                nombresSignos = new String[]{"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
                        "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
                dinero = HoroscoposIng.dinero;
                break;

            case "PORTUGUES":
                tvTitulo.setText("HORÓSCOPO DO DINHEIRO");
                tvAjustes.setText("Ajustes");
                nombresSignos = new String[]{"Áries", "Touro", "Gêmeos", "Câncer", "Leão", "Virgem",
                        "Libra", "Escorpião", "Sagitário", "Capricórnio", "Aquário", "Peixes"};
                dinero = HoroscoposPor.dinero;
                break;

            case "ESPANOL":
            default:
                tvTitulo.setText("HORÓSCOPO DEL DINERO");
                tvAjustes.setText("Ajustes");
                nombresSignos = new String[]{"Aries", "Tauro", "Géminis", "Cáncer", "Leo", "Virgo",
                        "Libra", "Escorpio", "Sagitario", "Capricornio", "Acuario", "Piscis"};
                dinero = HoroscoposEsp.dinero;
                break;
        }
    }
}
