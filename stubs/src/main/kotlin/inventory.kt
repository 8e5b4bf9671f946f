// Stand-in: the server's items.
package org.bukkit.inventory

class ItemStack(val type: org.bukkit.Material)
