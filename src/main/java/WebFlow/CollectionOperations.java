/*
 * Declares a collection of CORBA object references whose methods follow the java.util collection
 * methods but take the package's own Collection and Iterator types. Besides a plain add, it has
 * two ways to add a child under a string object id, one of them for a slave server.
 */
package WebFlow;

/**
Operations of a collection of CORBA objects.
*/
public  interface CollectionOperations
{
public int size();

public boolean isEmpty();

public boolean contains(org.omg.CORBA.Object obj);

public boolean add(org.omg.CORBA.Object obj) throws IllegalArgumentException,
                        IllegalStateException,
                        NullPointerException;

/**
 * Like add, this and the slave-server variant below declare the three unchecked exceptions it may
 * throw.
 */
public boolean addNamedChild(org.omg.CORBA.Object bc, String objectID/* send object id*/) throws IllegalArgumentException,
                IllegalStateException,
                NullPointerException;

public boolean addNamedChildSlaveServer(org.omg.CORBA.Object bc, String objectID/* send object id*/)
       throws IllegalArgumentException, IllegalStateException,
       NullPointerException;

public boolean remove(org.omg.CORBA.Object obj);

public boolean containsAll(Collection c);

public boolean addAll(Collection c);

public boolean removeAll(Collection c);

public boolean retainAll(Collection c);

public void clear();

public Iterator iterator();

public org.omg.CORBA.Object[] toArray();

public org.omg.CORBA.Object[] toArrayInList(org.omg.CORBA.Object[] a);

public boolean _equals(org.omg.CORBA.Object obj);

public int _hashCode();
} // interface CollectionOperations
