/*
 * Wraps one inflated country row binding so the adapter can reach its views.
 */
package org.aldenex.queroteconhecer.screen.smslogin.country

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.AdapterCodeCountryBinding

class CodeCountryViewHolder(val binding: AdapterCodeCountryBinding) : RecyclerView.ViewHolder(binding.root)
