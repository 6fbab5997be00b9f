package com.lorvarel.fast.mouse

import androidx.room.RoomDatabase

import app.db2.ItemDao

abstract class FoodBag : RoomDatabase() {
    abstract fun itemDao(): ItemDao
}
