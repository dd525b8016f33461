// Stand-in for the Google Places SDK (not served by any registry): only the members this app calls.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.text.Normalizer

/**
 * Answers autocomplete requests from a fixed list of Brazilian cities instead of the Places web
 * service. A city matches when its name, or a word of it, starts with the query, ignoring case and
 * accents ("sao" finds "São Paulo" and "São Luís"). A blank query matches nothing. Every entry is a
 * city, so a "(cities)" types filter changes nothing.
 */
internal class StandInPlacesClient : PlacesClient {

    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> {
        val query = fold(request.query.orEmpty()).trim()
        val predictions = if (query.isEmpty()) emptyList() else CITIES.filter { (_, city, _) ->
            val name = fold(city)
            name.startsWith(query) || name.split(' ', '-').any { it.startsWith(query) }
        }.map { (placeId, city, state) ->
            AutocompletePrediction(placeId, "$city - $state, Brasil", request.query.orEmpty())
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    private fun fold(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").lowercase()

    private companion object {
        /** Place id, city, state. */
        val CITIES = listOf(
            Triple("br-sp-sao-paulo", "São Paulo", "SP"),
            Triple("br-sp-campinas", "Campinas", "SP"),
            Triple("br-sp-santos", "Santos", "SP"),
            Triple("br-sp-sao-jose-dos-campos", "São José dos Campos", "SP"),
            Triple("br-sp-ribeirao-preto", "Ribeirão Preto", "SP"),
            Triple("br-rj-rio-de-janeiro", "Rio de Janeiro", "RJ"),
            Triple("br-rj-niteroi", "Niterói", "RJ"),
            Triple("br-mg-belo-horizonte", "Belo Horizonte", "MG"),
            Triple("br-mg-uberlandia", "Uberlândia", "MG"),
            Triple("br-es-vitoria", "Vitória", "ES"),
            Triple("br-pr-curitiba", "Curitiba", "PR"),
            Triple("br-pr-londrina", "Londrina", "PR"),
            Triple("br-sc-florianopolis", "Florianópolis", "SC"),
            Triple("br-sc-joinville", "Joinville", "SC"),
            Triple("br-rs-porto-alegre", "Porto Alegre", "RS"),
            Triple("br-df-brasilia", "Brasília", "DF"),
            Triple("br-go-goiania", "Goiânia", "GO"),
            Triple("br-ms-campo-grande", "Campo Grande", "MS"),
            Triple("br-mt-cuiaba", "Cuiabá", "MT"),
            Triple("br-ba-salvador", "Salvador", "BA"),
            Triple("br-pe-recife", "Recife", "PE"),
            Triple("br-ce-fortaleza", "Fortaleza", "CE"),
            Triple("br-rn-natal", "Natal", "RN"),
            Triple("br-pb-joao-pessoa", "João Pessoa", "PB"),
            Triple("br-al-maceio", "Maceió", "AL"),
            Triple("br-se-aracaju", "Aracaju", "SE"),
            Triple("br-pi-teresina", "Teresina", "PI"),
            Triple("br-ma-sao-luis", "São Luís", "MA"),
            Triple("br-pa-belem", "Belém", "PA"),
            Triple("br-am-manaus", "Manaus", "AM"),
            Triple("br-ap-macapa", "Macapá", "AP"),
            Triple("br-rr-boa-vista", "Boa Vista", "RR"),
            Triple("br-ro-porto-velho", "Porto Velho", "RO"),
            Triple("br-ac-rio-branco", "Rio Branco", "AC"),
            Triple("br-to-palmas", "Palmas", "TO")
        )
    }
}
